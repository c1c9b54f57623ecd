/*
 * Reads the listener's activity when it runs and calls that activity's openSettings.
 */
package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 9, drawerCloseDelay after the tap.
 */
class OpenSettingsRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenSettingsRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openSettings();
    }
}
