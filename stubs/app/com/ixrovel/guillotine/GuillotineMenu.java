package com.ixrovel.guillotine;

import android.view.View;

/**
 * Stand-in for the guillotine menu library (not served): a menu view laid over the screen, shown by
 * {@link #open} and hidden by {@link #close}. Made by {@link GuillotineBuilder}, which wires the
 * opening and closing views' clicks to it.
 */
public class GuillotineMenu {

    private final View menu;
    private final long duration;
    private final long startDelay;
    private boolean opened;

    GuillotineMenu(View menu, long duration, long startDelay) {
        this.menu = menu;
        this.duration = duration;
        this.startDelay = startDelay;
    }

    /** Drops the menu down over the screen, turning about its top left corner. */
    public void open() {
        opened = true;
        menu.setVisibility(View.VISIBLE);
        menu.bringToFront();
        menu.setPivotX(0);
        menu.setPivotY(0);
        menu.setRotation(-90);
        menu.animate().rotation(0).setStartDelay(startDelay).setDuration(duration).start();
    }

    public void close() {
        opened = false;
        menu.animate().cancel();
        menu.setRotation(0);
        menu.setVisibility(View.GONE);
    }

    public boolean isOpened() {
        return opened;
    }
}
