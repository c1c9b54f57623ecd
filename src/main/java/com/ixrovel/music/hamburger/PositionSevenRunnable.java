package com.ixrovel.music.hamburger;

import com.ixrovel.utils.ActivityNavigator;

/**
 * Runs drawer row 7, drawerCloseDelay after the tap.
 */
class PositionSevenRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionSevenRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openLanguageSettings(owner.activity, "R");
    }
}
