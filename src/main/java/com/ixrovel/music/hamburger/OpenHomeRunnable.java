/*
 * Starts the home activity with FLAG_ACTIVITY_CLEAR_TOP, so an existing home instance on the back
 * stack is brought forward and the activities above it are closed.
 */
package com.ixrovel.music.hamburger;

import android.content.Intent;

import com.numgaat.copyleft.R;
import com.ixrovel.home.HomeRevampActivity;

/**
 * Runs drawer row 0, drawerCloseDelay after the tap.
 */
class OpenHomeRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenHomeRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        BaseActivity activity = owner.activity;
        activity.startActivity(new Intent(activity, HomeRevampActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
        // Called after startActivity and finish, so the zoom animations apply to this switch of
        // screens.
        activity.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
    }
}
