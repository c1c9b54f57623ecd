/*
 * Keeps a single Equalizer for the process, created lazily with double-checked locking on the
 * volatile field. Only the first call's MediaPlayer decides the audio session; later calls ignore
 * their argument and return the same instance, even for a different player.
 */
package com.ixrovel.utils;

import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;

/**
 * This class is used to hold instance of Equalizer so we dont create more and more instances.
 */

public final class EqualizerHolder {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * volatile makes a fully constructed Equalizer visible to threads that skip the synchronized
     * block.
     */
    private volatile static Equalizer equalizerInstance;

    private EqualizerHolder() {
        Troll();
    }

    public static Equalizer getEqualizer(MediaPlayer mediaPlayer) {
        if (null == equalizerInstance) {
            synchronized (EqualizerHolder.class) {
                if (null == equalizerInstance) {
                    equalizerInstance = new Equalizer(0, mediaPlayer.getAudioSessionId());
                }
            }
        }
        return equalizerInstance;
    }
    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = (20000);
        trollvar5 = (4.5);
        trollvar6 = (5.8);
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double varmethod4 = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(varmethod4));
    }
}
