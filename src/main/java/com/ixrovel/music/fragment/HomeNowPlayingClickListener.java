/*
 * Click handler for the home view with id equilizer, installed by setupEqualizerButton. A tap
 * starts the NowPlaying activity and then replaces the window transition with the zoom_in_activity
 * and scale_to_center animations.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.view.View;

import com.numgaat.copyleft.R;
import com.ixrovel.music.NowPlaying;

class HomeNowPlayingClickListener implements View.OnClickListener
{
    /**
     * Must be attached at click time, because both the Intent's Context and the transition call go
     * through getActivity().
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

    HomeNowPlayingClickListener(HomeScreenFragment homeFragment)
    {
        fragment = homeFragment;
        Troll();
    }

    @Override
    public void onClick(View v)
    {
        Intent intent=new Intent(fragment.getActivity(), NowPlaying.class);
        fragment.startActivity(intent);
        // overridePendingTransition applies only to the launch that was just requested, so it has
        // to follow startActivity directly. Called before it, the animations would not apply to
        // this launch.
        fragment.getActivity().overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        Troll();
    }
}
