/*
 * Click handler for the home screen's folder row. Each tap starts FolderActivity from the held
 * fragment, with no extras, so the target opens in its default state. updateFolderCount attaches a
 * new instance on each count refresh.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.view.View;

import com.ixrovel.music.FolderActivity;

class FolderClickListener implements View.OnClickListener
{
    /**
     * Gives both the Context and the startActivity call, so the fragment must be attached at click
     * time.
     */
    final HomeScreenFragment fragment;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    // Builds a constant string; callers ignore the result.
    public String Troll()
    {
        trollvar1="We Always ";
        trollvar2="Win: ";
        trollvar3=1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6=5.8;

        String prefix=trollvar1.concat(trollvar2);
        int sum=trollvar3+trollvar4;
        double difference=trollvar6-trollvar5;
        double total=sum+difference;
        return prefix.concat(String.valueOf(total));
    }

    FolderClickListener(HomeScreenFragment homeFragment){

        fragment = homeFragment;
        Troll();
    }

    @Override
    public void onClick(View v)
    {
        // Unlike the music-browser rows, no "TAB" extra is added.
        final Intent intent = new Intent(fragment.getActivity(), FolderActivity.class);
        fragment.startActivity(intent);

        Troll();

    }
}
