/*
 * Equalizer screen that binds to MediaPlaybackService and shapes the sound of its MediaPlayer.
 * setupEqualizer takes the equalizer from EqualizerHolder for that player and makes bass boost and
 * a virtualizer on its audio session. updateViews puts the saved strengths back on their bars, and
 * this fragment, as a SeekBar listener, turns band bar moves into band levels. Effect fields stay
 * null until setup runs, so listeners must check them before use.
 */
package com.ixrovel.music.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.numgaat.copyleft.R;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.utils.EqualizerHolder;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Equalizer page: presets, five band bars, bass boost, virtualizer and volume, applied to the
 * playback service's MediaPlayer once EqualizerServiceConnection is connected.
 */
public class EqualizerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    Equalizer equalizer;
    BassBoost bassBoost;
    Virtualizer virtualizer;
    String effectPackage;
    int audioSession;
    /**
     * Added to a band bar's progress to get the band level. Bars count up from 0, while band
     * levels are millibels that can be negative.
     */
    short lowerBandLevel;
    List<String> presetNames;
    ArrayAdapter<String> presetAdapter;
    Spinner presetSpinner;
    View rootView;
    /**
     * The index in this array is the band number: R.id.band1 drives band 0 and R.id.band5 drives
     * band 4.
     */
    int[] bandSeekBarIds = {R.id.band1, R.id.band2, R.id.band3, R.id.band4, R.id.band5};
    MediaPlaybackService service;
    MediaPlayer mediaPlayer;
    SwitchCompat customizedSwitch;
    private SeekBar bassBoostBar, virtualizerBar;
    private EqualizerServiceConnection connection;

    public EqualizerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_equalizer, container, false);
        effectPackage = getActivity().getPackageName();
        presetSpinner = (Spinner) rootView.findViewById(R.id.presetSpinner);
        presetSpinner.setOnItemSelectedListener(new EqualizerPresetListener(this));
        bassBoostBar = (SeekBar) rootView.findViewById(R.id.bassBoost);
        // 1000 is the top of the BassBoost strength range, so progress can be used as the strength
        // directly. The same holds for the virtualizer below.
        bassBoostBar.setMax(1000);
        bassBoostBar.setOnSeekBarChangeListener(new BassBoostSeekListener(this));
        virtualizerBar = (SeekBar) rootView.findViewById(R.id.virtualizer);
        virtualizerBar.setMax(1000);
        virtualizerBar.setOnSeekBarChangeListener(new VirtualizerSeekListener(this));
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        SeekBar volumeBar = (SeekBar) rootView.findViewById(R.id.volume);
        // The bar counts in the music stream's volume steps and starts at the current volume.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, audioManager));
        connection = new EqualizerServiceConnection(this);
        // BIND_AUTO_CREATE starts the service if it is not running. The connection is kept in a
        // field so onDestroyView unbinds the same one.
        getActivity().bindService(new Intent(getActivity(), MediaPlaybackService.class), connection,
                Context.BIND_AUTO_CREATE);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        getActivity().unbindService(connection);
        // Only the effects made here are released. The equalizer is left alone because it comes
        // from EqualizerHolder.
        if (bassBoost != null) bassBoost.release();
        if (virtualizer != null) virtualizer.release();
        super.onDestroyView();
    }

    /**
     * The equalizer is the one EqualizerHolder keeps for the service's player; bass boost and
     * virtualizer are made on the same audio session, and stay null where the device has none.
     */
    void setupEqualizer() {
        equalizer = EqualizerHolder.getEqualizer(mediaPlayer);
        // Bass boost and virtualizer are made on this session, so they act on the same output as
        // the equalizer.
        audioSession = mediaPlayer.getAudioSessionId();
        presetNames = new ArrayList<String>();
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presetNames.add(equalizer.getPresetName(i));
        }
        try {
            // Priority 0. The constructor throws on a device without the effect; the error is
            // logged and the field stays null.
            bassBoost = new BassBoost(0, audioSession);
        } catch (Exception e) {
            Log.e("Error in B", e.toString());
        }
        try {
            virtualizer = new Virtualizer(0, audioSession);
        } catch (Exception e) {
            Log.e("Error in V", e.toString());
        }
    }

    /**
     * Sets the band shown by the bar with this id; progress counts from the lowest band level.
     */
    void updateBandLevel(int seekBarId, int progress) {
        // The matching index is the band. With lowerBandLevel -1500, the band3 bar at progress
        // 1200 sets band 2 to -300.
        for (short i = 0; i < bandSeekBarIds.length; i++) {
            if (bandSeekBarIds[i] == seekBarId) {
                equalizer.setBandLevel(i, (short) (progress + lowerBandLevel));
            }
        }
    }

    /**
     * Puts the saved bass boost and virtualizer strengths back on their bars, which applies them.
     */
    void updateViews() {
        // setProgress calls the bars' change listeners, so restoring a value also applies it to
        // the effect.
        bassBoostBar.setProgress(PreferenceHelper.getIntPreference(getActivity(), MediaKeys.BASS_STRENGTH));
        virtualizerBar.setProgress(PreferenceHelper.getIntPreference(getActivity(), MediaKeys.VIRTUALIZER_STRENGTH));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set in code also changes the band. Before setup,
        // while the equalizer is null, moves are ignored.
        if (equalizer != null) updateBandLevel(seekBar.getId(), progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
