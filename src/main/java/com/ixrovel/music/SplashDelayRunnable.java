package com.ixrovel.music;

import android.content.Intent;

import com.ixrovel.home.HomeRevampActivity;
import com.numgaat.copyleft.R;

/**
 * Posted by the splash once the storage permissions are settled: opens the home screen and closes
 * the splash.
 */
class SplashDelayRunnable implements Runnable {

    final Splash splash;

    SplashDelayRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, HomeRevampActivity.class));
        splash.finish();
        splash.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
    }
}
