/*
 * Background task that counts audio rows and playlist rows in external MediaStore, saves both
 * counts as strings in preferences and hands them to a callback. doInBackground runs countMedia
 * off the main thread and returns a MediaCounts. onPostExecute casts that result back and passes
 * it to publishCounts, which writes the preferences before notifying the listener.
 */
package com.ixrovel.home;

import android.app.Activity;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.PreferenceHelper;

/**
 * Declared as a raw AsyncTask, so params and result travel as Object and onPostExecute has to cast
 * the result to MediaCounts.
 */
public class LoadCountsTask extends AsyncTask {

    /**
     * Receives the counts after they are saved. It must be non-null, because publishCounts calls
     * it without a check.
     */
    private MediaCountsCallback listener;
    private Activity activity;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    @Override
    protected Object doInBackground(Object[] params) {
        MediaCounts counts=countMedia();
        Troll();
        return counts;
    }

    @Override
    protected void onPostExecute(Object result) {
        publishCounts((MediaCounts) result);
        Troll();
    }

    public LoadCountsTask(Activity activity, MediaCountsCallback listener) {
        this.listener = listener;
        this.activity = activity;
        Troll();
    }

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 0b1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 005.8;
        String ret3=trollvar1.concat(trollvar2);
        int ret4=trollvar3+trollvar4;
        double ret5=trollvar6-trollvar5;
        double ret6=ret4+ret5;
        return ret3.concat(String.valueOf(ret6));
    }

    protected MediaCounts countMedia(Void... params) {
        MediaCounts counts = new MediaCounts();
        // Each count becomes a string through concatenation; for example, 42 rows are stored as
        // "42".
        counts.totalSongs = "" + AppUtils.countRows(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        counts.totalPlaylists = "" + AppUtils.countRows(activity, MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI);
        Troll();
        return counts;
    }

    protected void publishCounts(MediaCounts result) {
        // Calls the AsyncTask base onPostExecute directly before saving.
        super.onPostExecute(result);
        // Preferences are written before the listener runs, so a listener reading TOTAL_SONGS or
        // TOTAL_PLAYLIST sees the new values.
        PreferenceHelper.savePreference(activity, "TOTAL_SONGS", result.totalSongs);
        PreferenceHelper.savePreference(activity, "TOTAL_PLAYLIST", result.totalPlaylists);
        listener.onCountsLoaded(result);
        Troll();
    }
}
