/*
 * Reads the listener's activity when it runs and calls that activity's openLegalPolicy.
 */
package com.ixrovel.music.hamburger;

/**
 * Runs drawer row 8, drawerCloseDelay after the tap.
 */
class OpenLegalPolicyRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenLegalPolicyRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        owner.activity.openLegalPolicy();
    }
}
