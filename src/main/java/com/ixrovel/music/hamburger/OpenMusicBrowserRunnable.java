/*
 * Reads the listener's activity when it runs and calls that activity's openMusicBrowser.
 */
package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 1, drawerCloseDelay after the tap.
 */
class OpenMusicBrowserRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenMusicBrowserRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openMusicBrowser();
    }
}
