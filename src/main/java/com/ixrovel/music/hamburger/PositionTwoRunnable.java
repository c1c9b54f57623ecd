package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 2, drawerCloseDelay after the tap.
 */
class PositionTwoRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionTwoRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openVideos();
    }
}
