package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 8, drawerCloseDelay after the tap.
 */
class PositionEightRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionEightRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openLegalPolicy();
    }
}
