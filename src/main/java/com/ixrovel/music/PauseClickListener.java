/*
 * Pauses the player that DashBoardScreen holds, but only when it is playing. The screen is kept
 * from construction, and its player field is read again on each click.
 */
package com.ixrovel.music;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    /**
     * The player is looked up through this reference at click time, so a player swapped in on the
     * screen after this listener was built is still the one paused.
     */
    final DashBoardScreen screen;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    PauseClickListener(DashBoardScreen dashBoardScreen) {
        screen = dashBoardScreen;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        // This only pauses, so a click while stopped or paused does nothing and never starts
        // playback.
        if (screen.player.isPlaying()) {
            screen.player.pause();
        }
        buildMessage();
    }
}
