/*
 * Reads the listener's activity when it runs and calls that activity's openFolders.
 */
package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 3, drawerCloseDelay after the tap.
 */
class OpenFoldersRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenFoldersRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openFolders();
    }
}
