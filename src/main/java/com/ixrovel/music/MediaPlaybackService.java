/*
 * Keeps the play queue as an array of audio ids plus an index, queuePos, and keeps one MediaPlayer
 * that is reset and refilled for whichever entry queuePos points at. Queue edits change queue and
 * queuePos; when the current entry changes, the edit goes through load, which unloads the player,
 * looks the file path up in MediaStore and prepares it. The prepared flag gates every player call
 * that needs a loaded track. Each change ends in a broadcast that carries nothing, so listeners
 * read the new state back through the getters; MusicUtils reaches this instance through its static
 * field.
 */
package com.ixrovel.music;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import com.ixrovel.reciever.JackPlugReceiver;

import java.util.Arrays;
import java.util.Random;

/**
 * Plays a queue of MediaStore audio ids with one MediaPlayer. Screens bind to it locally
 * (PlaybackBinder) and call its methods; it tells them of changes with three broadcasts
 * without extras.
 */
public class MediaPlaybackService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * META_CHANGED follows a track load, PLAYSTATE_CHANGED follows a start, pause or stop, and
     * QUEUE_CHANGED follows any edit of the queue array.
     */
    public static final String META_CHANGED = "com.android.music.metachanged";
    public static final String PLAYSTATE_CHANGED = "com.android.music.playstatechanged";
    public static final String QUEUE_CHANGED = "com.android.music.queuechanged";

    private final PlaybackBinder binder = new PlaybackBinder(this);
    /**
     * Used only by shuffle in next.
     */
    private final Random random = new Random();
    private MediaPlayer mediaPlayer;
    private JackPlugReceiver jackPlugReceiver;
    /**
     * After enqueue on an empty queue, queuePos can stay -1 while the queue holds entries; play
     * then moves it to 0 before loading.
     */
    private long[] queue = new long[0];
    private int queuePos = -1;
    /**
     * Set by load even when the path lookup fails; unload puts it back to -1.
     */
    private long audioId = -1;
    private String path;
    /**
     * True only after setDataSource and prepare both succeeded for the current path.
     */
    private boolean prepared;
    private int shuffleMode;
    /**
     * 0 stops at the end of the queue on completion, 2 repeats the current track, and any other
     * value wraps to the first entry.
     */
    private int repeatMode;

    @Override
    public void onCreate() {
        super.onCreate();
        // The one player is reused for every track and is released only in onDestroy.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        MusicUtils.service = this;
        // HEADSET_PLUG reaches only receivers registered at run time.
        jackPlugReceiver = new JackPlugReceiver();
        registerReceiver(jackPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(jackPlugReceiver);
        // Cleared only if it still points here, so a newer instance that has already registered
        // keeps its reference.
        if (MusicUtils.service == this) {
            MusicUtils.service = null;
        }
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public long[] getQueue() {
        // A copy, so callers cannot change the queue without going through the methods that
        // broadcast.
        return queue.clone();
    }

    public int getQueuePosition() {
        return queuePos;
    }

    public long getAudioId() {
        return audioId;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long position() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long duration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    public long seek(long ms) {
        if (!prepared) {
            return 0;
        }
        // Clamps into the track: with a duration of 180000 ms, seek(200000) goes to 180000 and
        // seek(-5) goes to 0; the clamped value is returned.
        ms = Math.max(0, Math.min(ms, mediaPlayer.getDuration()));
        mediaPlayer.seekTo((int) ms);
        return ms;
    }

    /** Replaces the queue with list and plays item pos. */
    public void open(long[] list, int pos) {
        queue = list.clone();
        // With 5 entries, pos 9 becomes 4 and pos -2 becomes 0; an empty list gives -1, and load
        // then leaves the player unloaded.
        queuePos = queue.length == 0 ? -1 : Math.max(0, Math.min(pos, queue.length - 1));
        notifyChange(QUEUE_CHANGED);
        playCurrent();
    }

    /** Appends list to the end of the queue. */
    public void enqueue(long[] list) {
        // Neither queuePos nor the current playback changes.
        long[] q = Arrays.copyOf(queue, queue.length + list.length);
        System.arraycopy(list, 0, q, queue.length, list.length);
        queue = q;
        notifyChange(QUEUE_CHANGED);
    }

    public void setQueuePosition(int pos) {
        if (pos < 0 || pos >= queue.length) {
            return;
        }
        queuePos = pos;
        playCurrent();
    }

    /** Removes every occurrence of id; returns how many entries went. */
    public int removeTrack(long id) {
        int removed = 0;
        int before = 0;
        boolean current = false;
        long[] q = new long[queue.length];
        for (int i = 0; i < queue.length; i++) {
            if (queue[i] == id) {
                removed++;
                if (i < queuePos) {
                    before++;
                } else if (i == queuePos) {
                    current = true;
                }
            } else {
                // Compacts the kept ids to the front: queue [5,7,5,9] with queuePos 2 and id 5
                // gives q [7,9], before 1 and current true, so removeEntries gets position 1 and
                // loads 9.
                q[i - removed] = queue[i];
            }
        }
        if (removed > 0) {
            removeEntries(Arrays.copyOf(q, queue.length - removed), queuePos - before, current);
        }
        return removed;
    }

    /** Removes the one queue entry at pos. */
    public void removeQueueItem(int pos) {
        if (pos < 0 || pos >= queue.length) {
            return;
        }
        long[] q = new long[queue.length - 1];
        System.arraycopy(queue, 0, q, 0, pos);
        System.arraycopy(queue, pos + 1, q, pos, queue.length - pos - 1);
        removeEntries(q, pos < queuePos ? queuePos - 1 : queuePos, pos == queuePos);
    }

    /** Moves one queue entry from one position to another; the current track stays current. */
    public void moveQueueItem(int from, int to) {
        if (from < 0 || to < 0 || from >= queue.length || to >= queue.length || from == to) {
            return;
        }
        long id = queue[from];
        if (from < to) {
            // From 0 to 2 in [a,b,c,d], b and c shift left and a lands at 2, giving [b,c,a,d]; a
            // current position of 1 (b) then drops to 0.
            System.arraycopy(queue, from + 1, queue, from, to - from);
        } else {
            System.arraycopy(queue, to, queue, to + 1, from - to);
        }
        queue[to] = id;
        if (queuePos == from) {
            queuePos = to;
        } else if (from < queuePos && to >= queuePos) {
            queuePos--;
        } else if (from > queuePos && to <= queuePos) {
            queuePos++;
        }
        notifyChange(QUEUE_CHANGED);
    }

    /**
     * q is the already-shortened queue, pos is the current track's index after the removal, and
     * currentRemoved says whether the playing entry itself went.
     */
    private void removeEntries(long[] q, int pos, boolean currentRemoved) {
        queue = q;
        if (queue.length == 0) {
            queuePos = -1;
            unload();
            notifyChange(QUEUE_CHANGED);
            notifyChange(META_CHANGED);
            notifyChange(PLAYSTATE_CHANGED);
            return;
        }
        // When the removed current entry was last, the position is pulled back, for example from 1
        // to 0 when one entry remains.
        queuePos = Math.min(pos, queue.length - 1);
        notifyChange(QUEUE_CHANGED);
        if (currentRemoved) {
            // Playback moves on to the track that took the removed one's place.
            boolean wasPlaying = isPlaying();
            load();
            notifyChange(META_CHANGED);
            if (wasPlaying) {
                play();
            }
        }
    }

    /** Starts or resumes the loaded track. */
    public void play() {
        // Loads the current entry first when nothing is prepared; if that load fails, prepared
        // stays false and no start or play-state broadcast happens.
        if (!prepared && queue.length > 0) {
            if (queuePos < 0) {
                queuePos = 0;
            }
            load();
            notifyChange(META_CHANGED);
        }
        if (prepared) {
            mediaPlayer.start();
            notifyChange(PLAYSTATE_CHANGED);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            notifyChange(PLAYSTATE_CHANGED);
        }
    }

    /** Sleep timer: pauses and keeps the queue. */
    public void stopPlayback() {
        pause();
    }

    /** force is a user request; the completion path passes false. */
    public void next(boolean force) {
        if (queue.length == 0) {
            return;
        }
        if (shuffleMode == 1 && queue.length > 1) {
            // Picks from the other entries only: with 4 entries and queuePos 1, nextInt(3) gives
            // 0, 1 or 2, mapped to 0, 2 or 3.
            int pos = random.nextInt(queue.length - 1);
            queuePos = pos >= queuePos ? pos + 1 : pos;
        } else if (queuePos >= queue.length - 1) {
            if (repeatMode == 0 && !force) {
                // End of the queue: stay stopped at the start of the last track.
                seek(0);
                notifyChange(PLAYSTATE_CHANGED);
                return;
            }
            // A user press, or any repeat mode other than 0, wraps to the first entry.
            queuePos = 0;
        } else {
            queuePos++;
        }
        playCurrent();
    }

    public void prev() {
        if (queue.length == 0) {
            return;
        }
        // Wraps from the first entry to the last one; shuffle and repeat are not consulted.
        queuePos = queuePos > 0 ? queuePos - 1 : queue.length - 1;
        playCurrent();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (repeatMode == 2) {
            // The track stays prepared after completion, so rewinding and starting replays it
            // without a reload.
            seek(0);
            play();
        } else {
            next(false);
        }
    }

    public int getShuffleMode() {
        return shuffleMode;
    }

    public void setShuffleMode(int mode) {
        shuffleMode = mode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    /**
     * Both broadcasts go out even when load failed, so listeners see the cleared track.
     */
    private void playCurrent() {
        load();
        notifyChange(META_CHANGED);
        if (prepared) {
            mediaPlayer.start();
        }
        notifyChange(PLAYSTATE_CHANGED);
    }

    /** Loads the track at queuePos: its _data from MediaStore into the player. */
    private void load() {
        // Resetting first means that a failed lookup leaves no stale path or prepared flag from
        // the previous track.
        unload();
        if (queuePos < 0 || queuePos >= queue.length) {
            return;
        }
        audioId = queue[queuePos];
        Cursor c = MusicUtils.query(this, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, MediaStore.Audio.Media._ID + "=?",
                new String[]{String.valueOf(audioId)}, null);
        if (c != null) {
            if (c.moveToFirst()) {
                path = c.getString(0);
            }
            c.close();
        }
        if (path == null) {
            return;
        }
        try {
            mediaPlayer.setDataSource(path);
            // prepare is synchronous, so the calling thread waits until the file is ready.
            mediaPlayer.prepare();
            // The equalizer screen replaces the completion listener; each track sets it again.
            mediaPlayer.setOnCompletionListener(this);
            prepared = true;
        } catch (Exception e) {
            Log.e("MediaPlaybackService", "cannot play " + path, e);
            // Returns the player to its idle state so the next setDataSource can succeed.
            mediaPlayer.reset();
        }
    }

    private void unload() {
        mediaPlayer.reset();
        prepared = false;
        audioId = -1;
        path = null;
    }

    private void notifyChange(String what) {
        sendBroadcast(new Intent(what));
    }
}
