package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 1, drawerCloseDelay after the tap.
 */
class PositionOneRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionOneRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openMusicBrowser();
    }
}
