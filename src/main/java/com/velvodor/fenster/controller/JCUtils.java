package com.velvodor.fenster.controller;

import android.view.View;

import java.util.Formatter;
import java.util.Locale;

/**
 * Time text and the showing and hiding of the controls' bottom area.
 */
public class JCUtils {

    /**
     * 3725000 ms gives "1:02:05", 65000 ms gives "01:05".
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * "expand" shows the view, "colapse" hides it (GONE), so callers can tell the two apart by
     * its visibility.
     */
    public static void expandOrCollapse(View v, String mode) {
        if ("expand".equals(mode)) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }
}
