package com.velvodor.fenster.play;

/**
 * What the controller's buttons ask of the screen that shows the video.
 */
public interface FensterVideoStateListener {
    void onChangeConfiguration();

    void shareVideo();

    void onNext();

    void onPrevous();

    void lockScreen();

    void showTitle(int visibility);
}
