/*
 * Runs the full-screen player around a bound playback service. onCreate starts a UI handler and a
 * background HandlerThread for the art handler, wires the controls and the seek and volume bars,
 * registers the track and play-state receiver and binds through PlaybackServiceConnection. Each
 * track change goes through updateTrackInfo, which rebuilds the queue cursor and pager, fills
 * title, artist and duration and queues an art request as message 3. Position updates go through
 * refreshNow and queueNextRefresh on message 1, and onPlayPauseClicked and onTrackClick do nothing
 * until service is set.
 */
package com.ixrovel.music;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.AlbumArtPagerAdapter;
import com.ixrovel.utils.BitmapTransformer;
import com.ixrovel.utils.MediaKeys;

/**
 * The full-screen player: album art of the queue in a pager, the current track's art behind it,
 * the playback controls, the seek and volume bars, share and the queue list.
 */
public class MediaPlaybackActivityModify extends AppCompatActivity {

    MediaPlaybackService service;
    ViewPager viewPager;
    long lastSeekEventTime;
    boolean fromTouch;
    /** The position being sought during a drag; -1 when none. */
    long posOverride = -1;
    long duration;
    /** The queue in queue order, with _data. */
    Cursor trackCursor;
    Handler uiHandler;
    ImageView albumArt;
    BitmapTransformer bitmapTransformer;
    long[] queue;
    private HandlerThread artThread;
    private MediaPlaybackArtHandler albumArtHandler;
    private final MetaChangeReceiver receiver = new MetaChangeReceiver(this);
    /**
     * Kept so onPrevClicked and onNextClicked can reuse the same listener objects as plain calls.
     */
    private PreviousButtonClickListener previousListener;
    private NextButtonClickListener nextListener;
    private ServiceToken token;
    private TextView trackTitle, trackArtist, currentTime, totalTime;
    private ImageButton playPause;
    private SeekBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_playback);
        uiHandler = new PlaybackMessageHandler(this);
        artThread = new HandlerThread("album art");
        artThread.start();
        // The art handler runs on the worker thread's looper, so art work stays off the main
        // thread.
        albumArtHandler = new MediaPlaybackArtHandler(this, artThread.getLooper());
        albumArt = (ImageView) findViewById(R.id.album_art);
        trackTitle = (TextView) findViewById(R.id.track_title);
        trackArtist = (TextView) findViewById(R.id.track_artist);
        currentTime = (TextView) findViewById(R.id.current_time);
        totalTime = (TextView) findViewById(R.id.total_time);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        previousListener = new PreviousButtonClickListener(this);
        nextListener = new NextButtonClickListener(this);
        findViewById(R.id.prev).setOnClickListener(new PrevControlClickListener(this));
        playPause = (ImageButton) findViewById(R.id.play_pause);
        playPause.setOnClickListener(new PlayPauseControlClickListener(this));
        findViewById(R.id.next).setOnClickListener(new NextControlClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareTrackListener(this));
        findViewById(R.id.nowplaying).setOnClickListener(new NowPlayingButtonClickListener(this));
        progress = (SeekBar) findViewById(R.id.progress);
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = (SeekBar) findViewById(R.id.volume);
        // The volume bar works in the music stream's own steps, from 0 to that stream's maximum,
        // and starts at the current level.
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new VolumeSeekListener(this, audioManager));
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.playstatechanged");
        registerReceiver(receiver, filter);
        token = MusicUtils.bindToService(this, new PlaybackServiceConnection(this));
        // A null token means binding failed; message 2 then goes to the UI handler at once.
        if (token == null) {
            uiHandler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (token != null) {
            MusicUtils.unbindFromService(token);
        }
        // Drops queued refreshes and other messages before the art thread and the activity go
        // away.
        uiHandler.removeCallbacksAndMessages(null);
        // Stops the art worker's looper, so nothing posted to the art handler runs after this.
        artThread.quit();
        super.onDestroy();
    }

    Cursor buildQueue() {
        // Builds a new cursor over the service's current queue on each call; the caller becomes
        // responsible for closing it.
        return new NowPlayingCursor(this, service, MediaKeys.SONG_COLUMNS);
    }

    /**
     * The pager's adapter is made right after its cursor, so that its queue snapshot has the
     * cursor's length.
     */
    void updateQueue(Cursor cursor, boolean reset) {
        // The old cursor is closed only when a different one replaces it, so passing the current
        // cursor again does not close the one still in use.
        if (trackCursor != null && trackCursor != cursor) {
            trackCursor.close();
        }
        trackCursor = cursor;
        viewPager.setAdapter(new AlbumArtPagerAdapter(this, cursor));
    }

    void refreshViews() {
    }

    void updateButtons() {
    }

    /**
     * Called on every track change: the queue may have changed too, so it is read again.
     */
    void updateTrackInfo() {
        if (service == null) {
            return;
        }
        updateQueue(buildQueue(), false);
        int pos = service.getQueuePosition();
        // Jumps to the current track without the page animation.
        viewPager.setCurrentItem(pos, false);
        duration = service.duration();
        // Duration is divided by 1000 before formatting, so 215000 becomes 215; zero or less
        // blanks the label.
        totalTime.setText(duration > 0 ? MusicUtils.formatDuration(this, duration / 1000) : "");
        // A negative position or one past the cursor's end blanks title and artist and sends no
        // art request.
        if (pos >= 0 && trackCursor.moveToPosition(pos)) {
            trackTitle.setText(trackCursor.getString(trackCursor.getColumnIndex("title")));
            trackArtist.setText(trackCursor.getString(trackCursor.getColumnIndex("artist")));
            long albumId = trackCursor.getLong(trackCursor.getColumnIndex("album_id"));
            // Older art requests are dropped first, so just the newest track's request waits; the
            // key pairs the row's album id with the service's current audio id.
            albumArtHandler.removeMessages(3);
            albumArtHandler.obtainMessage(3, new ArtworkKey(albumId, service.getAudioId())).sendToTarget();
        } else {
            trackTitle.setText("");
            trackArtist.setText("");
        }
    }

    /**
     * Shows the position and returns the delay to the next refresh.
     */
    long refreshNow() {
        return MusicUtils.showPosition(this, service, posOverride, duration, currentTime, progress);
    }

    void queueNextRefresh(long delay) {
        // Dropping any pending message 1 first keeps a single refresh queued.
        uiHandler.removeMessages(1);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1), delay);
    }

    void setPauseButtonImage() {
        if (service != null) {
            playPause.setImageResource(service.isPlaying() ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        }
    }

    void onPrevClicked() {
        // Delegates to the stored listener, passing a null view in place of a clicked one.
        previousListener.onClick(null);
    }

    void onNextClicked() {
        nextListener.onClick(null);
    }

    void onPlayPauseClicked() {
        if (service == null) {
            return;
        }
        // Toggles on the service's current state, then redraws the button from the state it now
        // reports.
        if (service.isPlaying()) {
            service.pause();
        } else {
            service.play();
        }
        setPauseButtonImage();
    }

    void onTrackClick(int position, long id) {
        if (service != null) {
            // The queue position changes first, then the pager scrolls there with animation.
            service.setQueuePosition(position);
            viewPager.setCurrentItem(position, true);
        }
    }

    void onTrackLongClick(int position, long id) {
    }
}
