/*
 * Runs the player panel against a bound MediaPlaybackService. onViewCreated binds, setupPlayer
 * fills the album-art pager from the queue and starts the progress refresh, and onDestroyView
 * unbinds and clears pending handler messages. The shared fields service, songs, duration and
 * seekPosition are read by refreshProgress and updateTrackInfo, and every control method returns
 * early while service is null. Between onStart and onStop a receiver listens for track and
 * play-state broadcasts. The seek bar works in thousandths of the track, and the volume bar in the
 * device's music-stream steps.
 */
package com.ixrovel.music.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.numgaat.copyleft.R;
import com.ixrovel.adapter.NowPlayingPagerAdapter;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.ServiceToken;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.model.Song;

import java.util.ArrayList;

/**
 * The player in the sliding panel: track info, album art of the queue, the playback controls,
 * the seek and volume bars, share and the queue list.
 */
public class PlayerFragment extends Fragment {

    /**
     * Null until the connection supplies it; each control and update method checks it first.
     */
    MediaPlaybackService service;
    ViewPager pager;
    long lastSeekTime;
    /** The position being sought during a drag; -1 when none. */
    long seekPosition = -1L;
    /**
     * Track length in milliseconds, cached by updateTrackInfo; refreshProgress divides by it only
     * when it is above zero.
     */
    long duration;
    boolean userSeeking;
    /** Song rows in queue order. */
    ArrayList songs = new ArrayList();
    View adContainer;
    /**
     * Written by PlayerQueueCursor every time it rebuilds, so it holds the service queue as of the
     * last loadSongs, or an empty array if the service threw.
     */
    long[] playQueue;
    /**
     * Message 1 is the progress refresh that scheduleRefresh posts; message 2 is sent when binding
     * does not start.
     */
    final PlaybackMessageHandler handler = new PlaybackMessageHandler(this);
    private final MetaChangeReceiver receiver = new MetaChangeReceiver(this);
    private ServiceToken token;
    private TextView trackTitle, trackArtist, currentTime, totalTime;
    private ImageButton playPause, shuffle, repeat;
    private SeekBar progress;
    private AdView adView;

    public PlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        trackTitle = (TextView) view.findViewById(R.id.track_title);
        trackArtist = (TextView) view.findViewById(R.id.track_artist);
        currentTime = (TextView) view.findViewById(R.id.current_time);
        totalTime = (TextView) view.findViewById(R.id.total_time);
        pager = (ViewPager) view.findViewById(R.id.pager);
        playPause = (ImageButton) view.findViewById(R.id.play_pause);
        shuffle = (ImageButton) view.findViewById(R.id.shuffle);
        repeat = (ImageButton) view.findViewById(R.id.repeat);
        playPause.setOnClickListener(new PlayPauseClickListener(this));
        shuffle.setOnClickListener(new ShuffleClickListener(this));
        repeat.setOnClickListener(new RepeatClickListener(this));
        view.findViewById(R.id.prev).setOnClickListener(new PreviousTrackClickListener(this));
        view.findViewById(R.id.next).setOnClickListener(new NextTrackClickListener(this));
        view.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        view.findViewById(R.id.nowplaying).setOnClickListener(new NowPlayingClickListener(this));
        progress = (SeekBar) view.findViewById(R.id.progress);
        // Progress is kept in thousandths: refreshProgress sets 1000 * pos / duration, so 90 s
        // into a 180 s track gives 500.
        progress.setMax(1000);
        progress.setOnSeekBarChangeListener(new SeekProgressListener(this));
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = (SeekBar) view.findViewById(R.id.volume);
        // Uses the stream's own range, so a bar position maps directly to a music-stream volume
        // step.
        volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, audioManager));
        adContainer = view.findViewById(R.id.adContainer);
        adView = (AdView) view.findViewById(R.id.adView);
        adView.setAdListener(new AdLoadListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null token means no binding was made, so no connection callback will arrive.
        token = MusicUtils.bindToService(getActivity(), new PlaybackServiceConnection(this));
        if (token == null) {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        // The standard music broadcast actions for a track change and for a play or pause change.
        filter.addAction("com.android.music.metachanged");
        filter.addAction("com.android.music.playstatechanged");
        getActivity().registerReceiver(receiver, filter);
        // the track or play state may have changed while the screen was away
        updateTrackInfo();
        updatePlayPauseButton();
    }

    @Override
    public void onStop() {
        // Pairs with registerReceiver in onStart.
        getActivity().unregisterReceiver(receiver);
        super.onStop();
    }

    /**
     * The binding lives as long as the views: a host that detaches and re-attaches the fragment
     * gets a new connection, which sets up the new pager.
     */
    @Override
    public void onDestroyView() {
        // Null removes every pending message, including a queued refresh, so none runs against
        // destroyed views.
        handler.removeCallbacksAndMessages(null);
        if (token != null) {
            // Setting the token to null means a later onDestroyView does not unbind a second time.
            MusicUtils.unbindFromService(token);
            token = null;
        }
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * The panel's slide offset, 0 collapsed to 1 expanded. The player shows the same views at
     * every offset.
     */
    public void onPanelSlide(float offset) {
    }

    /**
     * Needs service to be set, since it reads the queue position from it directly; the first jump
     * is not animated.
     */
    void setupPlayer() {
        songs = loadSongs();
        pager.setAdapter(new NowPlayingPagerAdapter(getActivity(), songs));
        pager.setCurrentItem(service.getQueuePosition(), false);
        updateTrackInfo();
        scheduleRefresh(refreshProgress());
    }

    private ArrayList loadSongs() {
        ArrayList list = new ArrayList();
        // Yields rows in queue order and, as a side effect, refreshes playQueue.
        Cursor c = new PlayerQueueCursor(this, service, MediaKeys.SONG_COLUMNS);
        // Indexes are looked up in the projection that the queue cursor returns from
        // getColumnNames.
        int id = c.getColumnIndex("_id"), title = c.getColumnIndex("title"), artist = c.getColumnIndex("artist"),
                data = c.getColumnIndex("_data"), albumId = c.getColumnIndex("album_id"), album = c.getColumnIndex("album"),
                length = c.getColumnIndex("duration");
        while (c.moveToNext()) {
            list.add(new Song(c.getLong(id), c.getString(title), c.getString(artist), c.getString(data), false,
                    c.getLong(albumId), c.getString(album), 0, c.getLong(length)));
        }
        // Also closes the backing MediaStore cursor.
        c.close();
        return list;
    }

    /**
     * Called on every track change: the queue may have changed too, so it is read again.
     */
    void updateTrackInfo() {
        if (service == null) {
            return;
        }
        songs = loadSongs();
        // The queue position can fall outside songs, for example -1 or past the end after rows
        // were dropped, hence the bounds check below.
        int pos = service.getQueuePosition();
        NowPlayingPagerAdapter adapter = (NowPlayingPagerAdapter) pager.getAdapter();
        if (adapter != null) {
            // The adapter is null until setupPlayer sets it; here the pager scrolls with
            // animation.
            adapter.refresh();
            pager.setCurrentItem(pos, true);
        }
        if (pos >= 0 && pos < songs.size()) {
            Song song = (Song) songs.get(pos);
            trackTitle.setText(song.getTitle());
            trackArtist.setText(song.getArtist());
        } else {
            trackTitle.setText("");
            trackArtist.setText("");
        }
        duration = service.duration();
        // formatDuration takes seconds: 215000 ms becomes 215.
        totalTime.setText(duration > 0 ? MusicUtils.formatDuration(getActivity(), duration / 1000) : "");
    }

    /**
     * Shows the position and returns the delay to the next refresh.
     */
    long refreshProgress() {
        if (service == null) {
            return 500L;
        }
        // While seekPosition is 0 or more, the dragged position is shown instead of the service's.
        long pos = seekPosition >= 0 ? seekPosition : service.position();
        if (pos >= 0 && duration > 0) {
            currentTime.setText(MusicUtils.formatDuration(getActivity(), pos / 1000));
            // Multiplying before dividing keeps long precision: 45000 ms of 180000 ms gives
            // 45000000 / 180000 = 250.
            progress.setProgress((int) (1000 * pos / duration));
        } else {
            currentTime.setText("");
            progress.setProgress(0);
        }
        // 500 ms while playing, 5 s while paused; with no service, 500 ms.
        return service.isPlaying() ? 500L : 5000L;
    }

    void scheduleRefresh(long delay) {
        // Removing the pending message first keeps at most one refresh queued, however often this
        // is called.
        handler.removeMessages(1);
        handler.sendMessageDelayed(handler.obtainMessage(1), delay);
    }

    void togglePlayPause() {
        if (service == null) {
            return;
        }
        if (service.isPlaying()) {
            service.pause();
        } else {
            service.play();
        }
        updatePlayPauseButton();
    }

    void toggleShuffle() {
        if (service == null) {
            return;
        }
        // Any non-zero mode turns shuffle off, and 0 turns it on with mode 1.
        service.setShuffleMode(service.getShuffleMode() == 0 ? 1 : 0);
        updateShuffleButton();
    }

    /** None, all, current, none. */
    void cycleRepeat() {
        if (service == null) {
            return;
        }
        int mode = service.getRepeatMode();
        // Any mode other than 0 or 1 goes back to 0.
        service.setRepeatMode(mode == 0 ? 1 : mode == 1 ? 2 : 0);
        updateRepeatButton();
    }

    void updatePlayPauseButton() {
        if (service != null) {
            playPause.setImageResource(service.isPlaying() ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        }
    }

    void updateShuffleButton() {
        if (service != null) {
            shuffle.setImageResource(service.getShuffleMode() == 0 ? R.drawable.ic_shuffle_off : R.drawable.ic_shuffle_on);
        }
    }

    void updateRepeatButton() {
        if (service != null) {
            int mode = service.getRepeatMode();
            // Any mode other than 0 or 1 shows the repeat-one icon.
            repeat.setImageResource(mode == 0 ? R.drawable.ic_repeat_off : mode == 1 ? R.drawable.ic_repeat_all : R.drawable.ic_repeat_one);
        }
    }

    void handleItemClick(int position, long id) {
        if (service != null) {
            // The id is not used; the position alone selects the track.
            service.setQueuePosition(position);
            pager.setCurrentItem(position, true);
        }
    }

    void handleItemAction(int position, long id) {
    }
}
