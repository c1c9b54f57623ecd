/*
 * Static glue between screens and the playback service. Calls that reach the service go through
 * the static service field and do nothing while it is null, that is, until the service's onCreate
 * has run. MediaStore reads go through query, which turns failures into a null cursor, and the
 * song-list helpers turn a null cursor into an empty array. Artwork helpers decode provider
 * streams and turn every failure into null, and showPosition drives the player screens' periodic
 * refresh.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

/**
 * Static helper between the screens and the playback service: binding, playing and queueing,
 * MediaStore song lists and queries, artwork, preferences and duration texts.
 */
public final class MusicUtils {
    /** The running playback service; set by its onCreate, cleared by its onDestroy. */
    public static MediaPlaybackService service;

    /**
     * Album ids are appended to this base to address each album's art.
     */
    public static Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");

    private MusicUtils() {
    }

    /** Starts the playback service and binds conn to it; null when the bind fails. */
    public static ServiceToken bindToService(Context context, ServiceConnection conn) {
        Intent intent = new Intent(context, MediaPlaybackService.class);
        // Starting before binding keeps the service running after the last client unbinds.
        context.startService(intent);
        if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            return new ServiceToken(context, conn);
        }
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token != null) {
            token.context.unbindService(token.connection);
        }
    }

    public static void playAll(Context context, long[] list, int position) {
        // Calls made before the service exists are dropped without notice.
        if (service == null || list == null || list.length == 0) {
            return;
        }
        service.open(list, position);
    }

    public static void playAll(Context context, Cursor cursor, int position) {
        playAll(context, getSongListForCursor(cursor), position);
    }

    public static void playAll(Context context, Cursor cursor) {
        playAll(context, cursor, 0);
    }

    public static void addToQueue(Context context, long[] list) {
        if (service == null || list == null) {
            return;
        }
        service.enqueue(list);
    }

    public static long[] getSongListForAlbum(Context context, long albumId) {
        // The IS_MUSIC filter leaves out rows that MediaStore does not flag as music; no sort
        // order is given, so the provider's default order applies.
        return getSongList(context, MediaStore.Audio.Media.ALBUM_ID + "=? AND " + MediaStore.Audio.Media.IS_MUSIC + "=1", albumId);
    }

    public static long[] getSongListForArtist(Context context, long artistId) {
        return getSongList(context, MediaStore.Audio.Media.ARTIST_ID + "=? AND " + MediaStore.Audio.Media.IS_MUSIC + "=1", artistId);
    }

    private static long[] getSongList(Context context, String selection, long id) {
        Cursor c = query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, selection, new String[]{String.valueOf(id)}, null);
        long[] list = getSongListForCursor(c);
        if (c != null) {
            c.close();
        }
        return list;
    }

    /** The song id of every row: audio_id when the cursor has it (playlists), else _id. */
    public static long[] getSongListForCursor(Cursor cursor) {
        if (cursor == null) {
            return new long[0];
        }
        // Playlist member cursors carry their own _id as well as audio_id, so audio_id is tried
        // first to get the song ids.
        int col = cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.AUDIO_ID);
        if (col < 0) {
            col = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
        }
        // The caller's cursor position is restored afterwards; if moveToPosition fails early, the
        // remaining slots stay 0.
        int old = cursor.getPosition();
        long[] list = new long[cursor.getCount()];
        for (int i = 0; i < list.length && cursor.moveToPosition(i); i++) {
            list[i] = cursor.getLong(col);
        }
        cursor.moveToPosition(old);
        return list;
    }

    /** ContentResolver.query that gives null instead of failing. */
    public static Cursor query(Context context, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder) {
        try {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                return null;
            }
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearPlaylist(Context context, int playlistId) {
        // Deletes every member row of the playlist; the playlist row itself stays.
        context.getContentResolver().delete(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), null, null);
    }

    /** Removes the tracks from the queue, then their MediaStore rows and their files. */
    public static void deleteTracks(Context context, long[] list) {
        if (service != null) {
            for (long id : list) {
                // The queue is cleared of the tracks first; each removal sends its own broadcasts.
                service.removeTrack(id);
            }
        }
        StringBuilder where = new StringBuilder(MediaStore.Audio.Media._ID + " IN (");
        String[] args = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(list[i]);
        }
        where.append(")");
        // Paths are read before the rows are deleted, since they cannot be looked up afterwards.
        Cursor c = query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, where.toString(), args, null);
        if (c != null) {
            while (c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) {
                    new File(path).delete();
                }
            }
            c.close();
        }
        context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, where.toString(), args);
    }

    public static void refreshMedia(Activity activity) {
        if (activity != null) {
            // Observers of the audio URI are told to query again.
            activity.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        }
    }

    public static void onMediaChanged(Activity activity) {
        refreshMedia(activity);
    }

    public static void refreshPlaylists(Activity activity) {
        if (activity != null) {
            activity.getContentResolver().notifyChange(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, null);
        }
    }

    public static void onMediaUnmounted() {
    }

    public static void updateScanState(Activity activity) {
    }

    public static void setIntPref(Context context, String name, int value) {
        // Every int preference lives in one private preferences file; apply writes it in the
        // background.
        context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE).edit().putInt(name, value).apply();
    }

    public static int getIntPref(Context context, String name, int def) {
        return context.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE).getInt(name, def);
    }

    /** Whole seconds as "m:ss", or "h:mm:ss" from an hour. */
    public static String formatDuration(Context context, long secs) {
        if (secs >= 3600) {
            // 3725 gives "1:02:05" and 65 gives "1:05"; Locale.US keeps the digits ASCII.
            return String.format(Locale.US, "%d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
        }
        return String.format(Locale.US, "%d:%02d", secs / 60, secs % 60);
    }

    /** The album's art, or null when there is none. */
    public static Bitmap getArtwork(Context context, long songId, long albumId, boolean allowDefault) {
        // A negative album id returns null without a query.
        if (albumId < 0) {
            return null;
        }
        return decode(context, Uri.withAppendedPath(albumArtUri, String.valueOf(albumId)));
    }

    /** With no album (albumId < 0) the song's own art, else the album's; null when none. */
    public static Bitmap getTrackArtwork(Context context, long songId, long albumId) {
        if (albumId < 0) {
            // Uses the per-song album-art path for tracks without a usable album id.
            return decode(context, Uri.parse("content://media/external/audio/media/" + songId + "/albumart"));
        }
        return getArtwork(context, songId, albumId, false);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            // A missing art entry throws from openInputStream, and undecodable data makes
            // decodeStream return null; both end as null.
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A player screen's refresh: shows the position (posOverride while the user drags, else the
     * service's) on its time text and 0..1000 bar, and returns the delay to the next refresh.
     */
    static long showPosition(Context context, MediaPlaybackService service, long posOverride, long duration,
                             TextView currentTime, ProgressBar progress) {
        if (service == null) {
            // Polls again after 500 ms while the service is not bound yet.
            return 500;
        }
        // A negative posOverride means the user is not dragging the bar.
        long pos = posOverride >= 0 ? posOverride : service.position();
        if (pos >= 0 && duration > 0) {
            currentTime.setText(formatDuration(context, pos / 1000));
            // 45000 ms into a track of 180000 ms shows "0:45" and sets the bar to 250.
            progress.setProgress((int) (1000 * pos / duration));
        } else {
            currentTime.setText("");
            progress.setProgress(0);
        }
        // Refreshes every 500 ms while playing and every 5000 ms otherwise.
        return service.isPlaying() ? 500 : 5000;
    }
}
