/*
 * Routes taps on the drawer list of a BaseActivity. A tap on the item already marked selected only
 * closes the drawer. A tap on another handled position closes the drawer at once and queues a
 * matching runnable to run drawerCloseDelay milliseconds later, so the drawer is already closing
 * when the next screen or action starts. Apart from the activity reference, the listener keeps no
 * state; it reads selectedPosition, drawerCloseDelay and the drawer layout from that activity.
 */
package com.ixrovel.music.hamburger;

import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

import com.numgaat.copyleft.R;

class DrawerItemClickListener implements AdapterView.OnItemClickListener
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
	/**
	 * The activity whose fields and views every click reads, set once in the constructor.
	 */
	final BaseActivity activity;

    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double sum = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(sum));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
							final long id) {
        // selectedPosition starts at 1 in BaseActivity or is restored from the saved
        // LAST_POSITION, so with the defaults a tap on position 1 lands here and only closes the
        // drawer.
        if (position == activity.selectedPosition) {
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        } else {
            // Each branch posts on a fresh Handler bound to the calling thread's looper. Positions
            // without a branch, such as 4, post nothing and only reach the closeDrawer call below.
            // For example, tapping position 3 with selectedPosition 1 posts its runnable and
            // closes the drawer, and the runnable fires about 300 ms later.
            if (position == 1) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenMusicBrowserRunnable(this), activity.drawerCloseDelay);
            } else if (position == 0) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenHomeRunnable(this), activity.drawerCloseDelay);
            } else if (position == 9) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenSettingsRunnable(this), activity.drawerCloseDelay);
            } else if (position == 3) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenFoldersRunnable(this), activity.drawerCloseDelay);
            } else if (position == 2) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenVideosRunnable(this), activity.drawerCloseDelay);
            } else if (position == 8) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenLegalPolicyRunnable(this), activity.drawerCloseDelay);
            } else if (position == 5) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenColorThemeRunnable(this), activity.drawerCloseDelay);
            } else if (position == 7) {
                final Handler handler = new Handler();
                handler.postDelayed(new OpenLanguageSettingsRunnable(this), activity.drawerCloseDelay);
            } else if (position == 6) {
                final Handler handler = new Handler();
                handler.postDelayed(new ShareAppRunnable(this), activity.drawerCloseDelay);
            }
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        }
        Troll();
    }

	DrawerItemClickListener(BaseActivity baseActivity) {
		activity = baseActivity;
		Troll();
	}

}
