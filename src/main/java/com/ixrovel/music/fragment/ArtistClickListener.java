/*
 * Click handler for the home screen's artist row. A tap starts MusicBrowserFragmentActivity with
 * the integer extra "TAB" set to 2, using the held fragment for both the Context and the launch.
 * updateArtistCount installs a fresh instance each time it refreshes the artist count.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.view.View;

import com.ixrovel.music.MusicBrowserFragmentActivity;

class ArtistClickListener implements View.OnClickListener
{
    /**
     * The owning fragment must be attached when clicked, since getActivity() supplies the Intent's
     * Context.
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

    ArtistClickListener(HomeScreenFragment homeFragment){

        fragment = homeFragment;
        Troll();
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(fragment.getActivity(), MusicBrowserFragmentActivity.class);
        // Keep this value in step with the tab order that the target activity uses for the "TAB"
        // extra.
        intent.putExtra("TAB", 2);
        fragment.startActivity(intent);
        Troll();
    }
}
