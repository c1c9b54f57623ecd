/*
 * Reads the listener's activity only when it runs and has ActivityNavigator open the colour theme
 * screen from it.
 */
package com.ixrovel.music.hamburger;

import com.ixrovel.utils.ActivityNavigator;

/**
 * Runs drawer row 5, drawerCloseDelay after the tap.
 */
class OpenColorThemeRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenColorThemeRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openColorTheme(owner.activity);
    }
}
