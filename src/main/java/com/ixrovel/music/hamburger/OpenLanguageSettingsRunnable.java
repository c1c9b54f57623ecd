/*
 * Opens the language settings through ActivityNavigator, passing the listener's activity, read at
 * run time, and the fixed argument "R".
 */
package com.ixrovel.music.hamburger;

import com.ixrovel.utils.ActivityNavigator;

/**
 * Runs drawer row 7, drawerCloseDelay after the tap.
 */
class OpenLanguageSettingsRunnable implements Runnable
{
    final DrawerItemClickListener owner;

    OpenLanguageSettingsRunnable(DrawerItemClickListener drawerItemClickListener) {
        owner = drawerItemClickListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openLanguageSettings(owner.activity, "R");
    }
}
