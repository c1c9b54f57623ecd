package com.velvodor.fenster.controller;

import com.velvodor.fenster.play.FensterPlayer;
import com.velvodor.fenster.play.FensterVideoFragment;

/**
 * A controller shown over a video: it is handed the player and the screen, and shows or hides
 * itself.
 */
public interface FensterPlayerController {
    void setMediaPlayer(FensterPlayer player);

    void setVisibilityListener(FensterPlayerControllerVisibilityListener visibilityListener);

    void setOnPlayStateListener(FensterVideoFragment onPlayStateListener);

    void show();

    void show(int timeout);

    void hide();

    void hide(int delayMs);

    void setState(int currentState);
}
