/*
 * Reads the listener's activity when it runs and hands it to AppUtils.shareApp.
 */
package com.ixrovel.music.hamburger;

import com.ixrovel.utils.AppUtils;

/**
 * Runs drawer row 6, drawerCloseDelay after the tap.
 */
class ShareAppRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    ShareAppRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        AppUtils.shareApp(owner.activity);
    }
}
