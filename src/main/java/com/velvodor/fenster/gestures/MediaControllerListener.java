package com.velvodor.fenster.gestures;

import com.velvodor.fenster.play.FensterPlayer;

/**
 * Gives a gesture view the player and lets it move the controller's progress (0..1000).
 */
public interface MediaControllerListener {
    FensterPlayer getMediaPlayer();

    void updatePlayerProgress(int progress);

    int getMediaPlayerProgress();

    int playerState();
}
