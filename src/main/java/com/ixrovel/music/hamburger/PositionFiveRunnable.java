package com.ixrovel.music.hamburger;

import com.ixrovel.utils.ActivityNavigator;

/**
 * Runs drawer row 5, drawerCloseDelay after the tap.
 */
class PositionFiveRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionFiveRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openColorTheme(owner.activity);
    }
}
