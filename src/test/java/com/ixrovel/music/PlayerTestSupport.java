package com.ixrovel.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixrovel.host.MediaHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the player screens' tests: the media stand-in, a running playback service that bindService
 * reaches, and a queue of every song of the default media folder.
 */
public final class PlayerTestSupport {

    private PlayerTestSupport() {
    }

    /**
     * Installs the media, starts the service and opens the queue of every song by title (Fields,
     * Lanterns, Morning, Tide, Wall), playing the first.
     */
    public static MediaPlaybackService playAllSongs() {
        MediaPlaybackService service = startService();
        Application app = RuntimeEnvironment.getApplication();
        Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, "title");
        long[] ids = new long[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            ids[i] = c.getLong(0);
        }
        c.close();
        service.open(ids, 0);
        idle();
        return service;
    }

    /** Installs the media and starts the service with an empty queue. */
    public static MediaPlaybackService startService() {
        MediaHost.install();
        Application app = RuntimeEnvironment.getApplication();
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlaybackService.class), service.onBind(new Intent()));
        return service;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags a paused player's progress bar to {@code to} of 1000: the service seeks there, and the
     * next refresh puts the bar back at that point.
     */
    public static void assertDragSeeks(android.widget.SeekBar progress, MediaPlaybackService service, int to) {
        android.widget.SeekBar.OnSeekBarChangeListener seek = shadowOf(progress).getOnSeekBarChangeListener();
        // Seeks are at most one per 250 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        seek.onStartTrackingTouch(progress);
        seek.onProgressChanged(progress, to, true);
        seek.onStopTrackingTouch(progress);
        idle();
        org.junit.Assert.assertEquals(service.duration() * to / 1000, service.position());
        progress.setProgress(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        org.junit.Assert.assertEquals(to, progress.getProgress());
    }

    /** The title of the queue entry at pos. */
    public static String titleAt(MediaPlaybackService service, int pos) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"title"}, "_id=?", new String[]{String.valueOf(service.getQueue()[pos])}, null);
        c.moveToFirst();
        String title = c.getString(0);
        c.close();
        return title;
    }

    /** The bitmap an ImageView shows, or null. */
    public static android.graphics.Bitmap bitmapOf(ImageView view) {
        return view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** How many cursors and cursor windows made while a method of this class ran are still open. */
    public static long openCursors(Class<?> madeBy) {
        return org.robolectric.shadows.ShadowCloseGuard.getErrors().stream()
                .filter(t -> java.util.Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getClassName().equals(madeBy.getName())))
                .count();
    }

    /** The drawable resource an ImageView shows. */
    public static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
