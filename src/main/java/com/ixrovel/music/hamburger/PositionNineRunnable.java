package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 9, drawerCloseDelay after the tap.
 */
class PositionNineRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionNineRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openSettings();
    }
}
