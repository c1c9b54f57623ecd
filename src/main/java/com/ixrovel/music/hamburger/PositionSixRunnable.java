package com.ixrovel.music.hamburger;

import com.ixrovel.utils.AppUtils;

/**
 * Runs drawer row 6, drawerCloseDelay after the tap.
 */
class PositionSixRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionSixRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        AppUtils.shareApp(owner.activity);
    }
}
