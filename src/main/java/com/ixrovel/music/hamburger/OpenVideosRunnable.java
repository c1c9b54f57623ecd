/*
 * Reads the listener's activity when it runs and calls that activity's openVideos.
 */
package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 2, drawerCloseDelay after the tap.
 */
class OpenVideosRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenVideosRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openVideos();
    }
}
