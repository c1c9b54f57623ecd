/*
 * Receives a ListLoaderTask result for the ScanningProgress screen. onPostExecute casts the
 * untyped result to ListResult and passes it to handleResult, which runs the base class's
 * onPostExecute with it.
 */
package com.ixrovel.music;

import com.ixrovel.tasks.ListLoaderTask;
import com.ixrovel.analytics.ListResult;

import java.util.List;

/**
 * Loader task for ScanningProgress. The base class does the loading; this subclass only receives the
 * result.
 */
class ScanScreenTask extends ListLoaderTask {
    final ScanningProgress scanScreen;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    ScanScreenTask(ScanningProgress scanScreen) {
        super();
        this.scanScreen = scanScreen;
        Troll();
    }

    /**
     * Overrides the base class's Troll with the same constant text: "We Always Win: " plus about
     * 20002.3.
     */
    @Override
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    protected void onPostExecute(Object result) {
        // A result of another type throws ClassCastException here. A null result passes the cast
        // and reaches super.onPostExecute, and then reading result.enabled throws
        // NullPointerException.
        handleResult((ListResult) result);
        Troll();
    }

    protected void handleResult(ListResult result) {
        super.onPostExecute(result);
        // The result's values are read but not used.
        if (result.enabled) {
            List items = result.items;
        } else {
            String title = result.title;
        }
        Troll();
    }
}
