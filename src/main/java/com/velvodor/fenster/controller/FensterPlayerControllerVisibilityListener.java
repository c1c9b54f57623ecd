package com.velvodor.fenster.controller;

/**
 * Told when the controls are shown or hidden.
 */
public interface FensterPlayerControllerVisibilityListener {
    void onControlsVisibilityChange(boolean visible);
}
