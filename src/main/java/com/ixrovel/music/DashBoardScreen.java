/*
 * Runs the older home screen, which serves as its own service connection. onCreate wires the
 * buttons and menu entries to listeners given this activity, registers the track and play-state
 * receiver and binds the playback service. onServiceConnected then stores the service and its
 * MediaPlayer, attaches the pause button, fills the track info and button images and queues a
 * refresh as message 1 on the handler. The control methods do nothing until service is set, and
 * onServiceDisconnected clears it and the player again.
 */
package com.ixrovel.music;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.AlbumArtPagerAdapter;
import com.ixrovel.utils.MediaKeys;

/**
 * The earlier home screen: the queue's album art in a pager, the playback controls and the menu
 * actions of the home screen's menu.
 */
public class DashBoardScreen extends AppCompatActivity implements ServiceConnection {

    MediaPlaybackService service;
    /** The service's player, set when the service binds. */
    MediaPlayer player;
    int currentPage;
    long lastSeekEventTime;
    /** The position being sought during a drag; -1 when none. */
    long posOverride = -1;
    long duration;
    boolean fromTouch;
    private final DashBoardHandler handler = new DashBoardHandler(this);
    private final MusicStateReceiver receiver = new MusicStateReceiver(this);
    private ServiceToken token;
    /**
     * The queue cursor behind the pager; each track-info update closes it and builds a new one.
     */
    private Cursor queueCursor;
    private ViewPager pager;
    private TextView trackTitle, trackArtist, currentTime, totalTime;
    private ImageButton playPause, shuffle, repeat;
    private SeekBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_screen);
        trackTitle = (TextView) findViewById(R.id.track_title);
        trackArtist = (TextView) findViewById(R.id.track_artist);
        currentTime = (TextView) findViewById(R.id.current_time);
        totalTime = (TextView) findViewById(R.id.total_time);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.addOnPageChangeListener(new DashBoardPageListener(this));
        findViewById(R.id.prev).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.next).setOnClickListener(new NextClickListener(this));
        playPause = (ImageButton) findViewById(R.id.play_pause);
        playPause.setOnClickListener(new PlayPauseClickListener(this));
        shuffle = (ImageButton) findViewById(R.id.shuffle);
        shuffle.setOnClickListener(new ShuffleClickListener(this));
        repeat = (ImageButton) findViewById(R.id.repeat);
        repeat.setOnClickListener(new RepeatClickListener(this));
        findViewById(R.id.nowplaying).setOnClickListener(new NowPlayingClickListener(this));
        progress = (SeekBar) findViewById(R.id.progress);
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        findViewById(R.id.theme).setOnClickListener(new ColorThemeClickListener(this));
        findViewById(R.id.rate_us).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.addfree).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.shareapp).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.settings).setOnClickListener(new OpenSettingsAnimClickListener(this));
        findViewById(R.id.action_settings).setOnClickListener(new OpenSettingsClickListener(this));
        findViewById(R.id.selectlanguage).setOnClickListener(new SelectLanguageClickListener(this));
        findViewById(R.id.night_mode).setOnClickListener(new ViewModeToggleListener(this));
        ((CompoundButton) findViewById(R.id.checkBoxCustomized)).setOnCheckedChangeListener(new ThemeCheckedChangeListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.playstatechanged");
        registerReceiver(receiver, filter);
        token = MusicUtils.bindToService(this, this);
        // A null token means binding failed; message 2 is then sent to the handler at once.
        if (token == null) {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (token != null) {
            MusicUtils.unbindFromService(token);
        }
        // Clears any queued refresh so no handler message reaches the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is cast to PlaybackBinder, so this connection expects the app's own playback
        // service.
        service = ((PlaybackBinder) binder).getService();
        player = service.getMediaPlayer();
        // The pause button gets its listener only here, so taps on it before the service binds do
        // nothing.
        findViewById(R.id.pause).setOnClickListener(new PauseClickListener(this));
        updateTrackInfo();
        setPauseButtonImage();
        // Shuffle mode 0 shows the off icon; any other value shows the on icon.
        shuffle.setImageResource(service.getShuffleMode() == 0 ? R.drawable.ic_shuffle_off : R.drawable.ic_shuffle_on);
        setRepeatButtonImage();
        // Draws the position now and queues the next refresh with the delay that call returns.
        queueNextRefresh(refreshNow());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        player = null;
    }

    /**
     * Called on every track change: the queue may have changed too, so it is read again.
     */
    void updateTrackInfo() {
        if (service == null) {
            return;
        }
        // The previous cursor is closed before the new one is built, so repeated track changes do
        // not leave cursors open.
        if (queueCursor != null) {
            queueCursor.close();
        }
        queueCursor = new ShuffledIdCursor(this, service, MediaKeys.SONG_COLUMNS);
        pager.setAdapter(new AlbumArtPagerAdapter(this, queueCursor));
        int pos = service.getQueuePosition();
        // Jumps straight to the current track without the page animation.
        pager.setCurrentItem(pos, false);
        duration = service.duration();
        // Duration is divided by 1000 before formatting, so 215000 becomes 215; zero or less
        // blanks the label.
        totalTime.setText(duration > 0 ? MusicUtils.formatDuration(this, duration / 1000) : "");
        // A negative position or one past the cursor's end blanks title and artist.
        if (pos >= 0 && queueCursor.moveToPosition(pos)) {
            trackTitle.setText(queueCursor.getString(queueCursor.getColumnIndex("title")));
            trackArtist.setText(queueCursor.getString(queueCursor.getColumnIndex("artist")));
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
        // Any pending refresh is dropped first, so at most one message 1 is queued.
        handler.removeMessages(1);
        handler.sendMessageDelayed(handler.obtainMessage(1), delay);
    }

    void setPauseButtonImage() {
        if (service != null) {
            // Shows the pause icon while playing and the play icon otherwise; without a service
            // the icon stays as it is.
            playPause.setImageResource(service.isPlaying() ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        }
    }

    /**
     * Reads the service without a null check, so callers must have a bound service; both shown
     * callers do. Mode 0 is off, 1 is repeat all, and any other value shows repeat one.
     */
    private void setRepeatButtonImage() {
        int mode = service.getRepeatMode();
        repeat.setImageResource(mode == 0 ? R.drawable.ic_repeat_off : mode == 1 ? R.drawable.ic_repeat_all : R.drawable.ic_repeat_one);
    }

    void doPauseResume() {
        if (service == null) {
            return;
        }
        // Toggles on the service's current state, then redraws the button from the state the
        // service now reports.
        if (service.isPlaying()) {
            service.pause();
        } else {
            service.play();
        }
        setPauseButtonImage();
    }

    void toggleShuffle() {
        if (service == null) {
            return;
        }
        // 0 becomes 1 and any other value becomes 0; the icon is then read back from the service
        // rather than from the value just set.
        service.setShuffleMode(service.getShuffleMode() == 0 ? 1 : 0);
        shuffle.setImageResource(service.getShuffleMode() == 0 ? R.drawable.ic_shuffle_off : R.drawable.ic_shuffle_on);
    }

    /** None, all, current, none. */
    void cycleRepeat() {
        if (service == null) {
            return;
        }
        int mode = service.getRepeatMode();
        // Steps 0 to 1, 1 to 2 and 2 back to 0; an unexpected mode also falls back to 0.
        service.setRepeatMode(mode == 0 ? 1 : mode == 1 ? 2 : 0);
        setRepeatButtonImage();
    }

    void onItemClick(int position, long id) {
        // Moves playback to the tapped queue row; id is ignored, and nothing happens before the
        // service is bound.
        if (service != null) {
            service.setQueuePosition(position);
        }
    }

    void onItemLongClick(int position, long id) {
    }
}
