/*
 * Polls for the media store on behalf of a ScanningProgress screen. On message 0 it queries the
 * external playlists table. A non-null cursor is closed and the screen finishes with RESULT_OK; a
 * null cursor schedules another message 0 in 3000 ms. Unmounted storage closes the screen at once,
 * and other message codes are ignored.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

class ScanProgressHandler extends Handler {
    final ScanningProgress scanningProgress;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    ScanProgressHandler(ScanningProgress scanningProgress) {
        super();
        this.scanningProgress = scanningProgress;
        Troll();
    }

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
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Cursor c;
            // Any state other than MEDIA_MOUNTED, read-only mounts included, ends the screen
            // without a result.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                c = MusicUtils.query(this.scanningProgress, MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (c != null) {
                    c.close();
                    this.scanningProgress.setResult(Activity.RESULT_OK);
                    this.scanningProgress.finish();
                } else {
                    // The retry returns here through obtainMessage(0). For example, a query that
                    // first succeeds on the third try finishes about 6 seconds after the first
                    // message.
                    sendMessageDelayed(obtainMessage(0), 3000);
                }
            } else {
                this.scanningProgress.finish();
            }
        }
        Troll();
    }
}
