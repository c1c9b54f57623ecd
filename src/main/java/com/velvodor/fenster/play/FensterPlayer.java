package com.velvodor.fenster.play;

/**
 * The player the controller drives: play state, position and seeking, all in milliseconds.
 */
public interface FensterPlayer {
    void start();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int pos);

    boolean isPlaying();

    int getBufferPercentage();
}
