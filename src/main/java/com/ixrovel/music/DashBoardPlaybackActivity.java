/*
 * Runs the dashboard player screen around a bound playback service. onCreate starts a UI handler
 * and a background HandlerThread for the album-art handler, registers the track and play-state
 * receiver and binds the service. DashBoardServiceConnection then stores the service, builds the
 * tabs and calls initViews and restorePlaybackState. Later track changes come through the
 * receiver, which calls updateTrackInfo, updatePlayState and scheduleRefresh; position refreshes
 * are queued as message 1 on the UI handler, and onDestroy undoes each setup step.
 */
package com.ixrovel.music;

import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.numgaat.copyleft.R;
import com.ixrovel.adapter.MainTabsAdapter;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.MediaKeys;

/**
 * The dashboard player: tabs for the queue, the album art and the equalizer over the track info
 * and the seek bar. Started with "autoshuffle" = "true", it shuffle-plays every song.
 */
public class DashBoardPlaybackActivity extends AppCompatActivity {

    MediaPlaybackService service;
    MainTabsAdapter tabsAdapter;
    Toolbar toolbar;
    ViewPager viewPager;
    View adContainer;
    Handler uiHandler;
    long mDuration;
    /** The position being sought during a drag; -1 when none. */
    long mPosOverride = -1;
    long mLastSeekEventTime;
    boolean mFromTouch;
    /**
     * Worker thread whose looper drives the album-art handler, so art work stays off the main
     * thread.
     */
    private HandlerThread artThread;
    private AlbumArtHandler albumArtHandler;
    private final DashBoardMetaChangeReceiver receiver = new DashBoardMetaChangeReceiver(this);
    private ServiceToken token;
    private TextView trackTitle, trackArtist, currentTime, totalTime;
    private SeekBar progress;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_playback);
        uiHandler = new PlaybackHandler(this);
        artThread = new HandlerThread("album art");
        artThread.start();
        albumArtHandler = new AlbumArtHandler(this, artThread.getLooper());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.playstatechanged");
        registerReceiver(receiver, filter);
        token = MusicUtils.bindToService(this, new DashBoardServiceConnection(this));
        // A null token means binding failed; message 2 is then sent to the UI handler at once
        // instead of waiting for a connection.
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
        // Drops every pending message, including a queued refresh, so no callback runs on the
        // destroyed screen.
        uiHandler.removeCallbacksAndMessages(null);
        artThread.quit();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called once the service is bound and the tabs exist.
     */
    void initViews() {
        trackTitle = (TextView) findViewById(R.id.track_title);
        trackArtist = (TextView) findViewById(R.id.track_artist);
        currentTime = (TextView) findViewById(R.id.current_time);
        totalTime = (TextView) findViewById(R.id.total_time);
        progress = (SeekBar) findViewById(R.id.progress);
        // The bar's range is fixed at 0 to 1000 and does not follow the track length.
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new SeekBarListener(this));
        findViewById(R.id.nowplaying).setOnClickListener(new NowPlayingClickListener(this));
        adContainer = findViewById(R.id.adContainer);
        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdStatusListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        // service is already set here, because DashBoardServiceConnection stores it before calling
        // initViews; shuffle mode is set before playAll starts the songs cursor from index 0.
        if ("true".equals(getIntent().getStringExtra("autoshuffle"))) {
            service.setShuffleMode(1);
            MusicUtils.playAll(this, AppUtils.loadSongsCursor(this), 0);
        }
    }

    void updateTrackInfo() {
        if (service == null) {
            return;
        }
        mDuration = service.duration();
        // Duration is divided by 1000 before formatting, so 215000 becomes 215; a zero or negative
        // duration blanks the label.
        totalTime.setText(mDuration > 0 ? MusicUtils.formatDuration(this, mDuration / 1000) : "");
        Cursor cursor = new PlaylistCursor(this, service, MediaKeys.SONG_COLUMNS);
        int pos = service.getQueuePosition();
        // A negative position or one past the cursor's end leaves title and artist empty and sends
        // no art request.
        if (pos >= 0 && cursor.moveToPosition(pos)) {
            trackTitle.setText(cursor.getString(cursor.getColumnIndex("title")));
            trackArtist.setText(cursor.getString(cursor.getColumnIndex("artist")));
            long songId = cursor.getLong(cursor.getColumnIndex("_id"));
            long albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
            // Pending art requests are dropped first, so quick track changes leave just the newest
            // request waiting.
            albumArtHandler.removeMessages(3);
            albumArtHandler.obtainMessage(3, new SongAlbumIds(songId, albumId)).sendToTarget();
        } else {
            trackTitle.setText("");
            trackArtist.setText("");
        }
        cursor.close();
    }

    /**
     * Shows the position and returns the delay to the next refresh.
     */
    long refreshNow() {
        return MusicUtils.showPosition(this, service, mPosOverride, mDuration, currentTime, progress);
    }

    void scheduleRefresh(long delay) {
        // Removing any pending message 1 first keeps at most one refresh queued, so repeated calls
        // replace the delay instead of stacking.
        uiHandler.removeMessages(1);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1), delay);
    }

    void restorePlaybackState() {
        // Shows the current track, then draws the position and queues the next refresh with the
        // delay refreshNow returns.
        updateTrackInfo();
        scheduleRefresh(refreshNow());
    }

    /**
     * The screen's only playback control is the seek bar, so both redraw the position.
     */
    void syncControls() {
        refreshNow();
    }

    void updatePlayState() {
        refreshNow();
    }

    /**
     * Jumps the queue to the tapped row; id is not used, and nothing happens before the service is
     * bound.
     */
    void handleItemClick(int position, long id) {
        if (service != null) {
            service.setQueuePosition(position);
        }
    }

    void onItemClick(int position, long id) {
        if (service != null) {
            service.setQueuePosition(position);
        }
    }
}
