package com.ixrovel.music;

import android.os.Binder;

/**
 * Local binder handed out by MediaPlaybackService; the bound side reads the service from it.
 */
public class PlaybackBinder extends Binder {
    private final MediaPlaybackService service;

    public PlaybackBinder(MediaPlaybackService service) {
        this.service = service;
    }

    public MediaPlaybackService getService() {
        return service;
    }
}
