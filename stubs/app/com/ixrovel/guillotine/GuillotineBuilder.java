package com.ixrovel.guillotine;

import android.view.View;

/**
 * Stand-in for the guillotine menu library (not served): builds a {@link GuillotineMenu} over the
 * menu view; a click on the opening view opens it, a click on the closing view closes it.
 */
public class GuillotineBuilder {

    private static final long DURATION = 625;

    private final View menu;
    private final View closingView;
    private final View openingView;
    private long startDelay;
    private boolean closedOnStart;

    public GuillotineBuilder(View menu, View closingView, View openingView) {
        this.menu = menu;
        this.closingView = closingView;
        this.openingView = openingView;
    }

    /** The delay before the menu's drop starts. */
    public GuillotineBuilder setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    /** The screen's action bar, which the open menu covers along with the rest of the screen. */
    public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
        return this;
    }

    public GuillotineBuilder setClosedOnStart(boolean closedOnStart) {
        this.closedOnStart = closedOnStart;
        return this;
    }

    public GuillotineMenu build() {
        final GuillotineMenu guillotine = new GuillotineMenu(menu, DURATION, startDelay);
        openingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guillotine.open();
            }
        });
        closingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guillotine.close();
            }
        });
        if (closedOnStart) {
            guillotine.close();
        } else {
            guillotine.open();
        }
        return guillotine;
    }
}
