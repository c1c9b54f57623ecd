package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 3, drawerCloseDelay after the tap.
 */
class PositionThreeRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    PositionThreeRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openFolders();
    }
}
