package com.ixrovel.music;

import android.view.View;

/**
 * The splash's settings link, shown after a refused permission: opens the app's settings page.
 */
class SplashSettingsClickListener implements View.OnClickListener {

    final Splash splash;

    SplashSettingsClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        splash.openPermissionSettings();
    }
}
