package com.ixrovel.music.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.ixrovel.host.EffectEngine;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.PreferenceHelper;
import com.numgaat.copyleft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EffectEngine.EqualizerEngine.class, EffectEngine.BassBoostEngine.class,
        EffectEngine.VirtualizerEngine.class})
public class EqualizerFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() {
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        Intent bind = new Intent(app, MediaPlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlaybackService.class), service.onBind(bind));
    }

    private EqualizerFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EqualizerFragment fragment = new EqualizerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment;
    }

    private <T> T view(EqualizerFragment fragment, int id) {
        return (T) fragment.rootView.findViewById(id);
    }

    @Test
    public void eachControlSetsItsEffectAndIsSavedThenRestored() {
        EqualizerFragment eq = open();
        Spinner presets = view(eq, R.id.presetSpinner);
        assertEquals(EffectEngine.PRESETS.length, presets.getCount());
        // First run: the absent preset index reads 1, the absent EQ_SETTINGS reads 1 (off).
        assertEquals(1, presets.getSelectedItemPosition());
        assertEquals(1, eq.equalizer.getCurrentPreset());
        SwitchCompat onOff = view(eq, R.id.checkBoxCustomized);
        assertFalse(onOff.isChecked());
        assertFalse(eq.equalizer.getEnabled());

        presets.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, eq.equalizer.getCurrentPreset());
        assertEquals(3, PreferenceHelper.getIntPreference(app, "equilizer_INDEX"));
        assertEquals("Flat", PreferenceHelper.getPreference(app, "equilizer"));
        SeekBar band3 = view(eq, R.id.band3);
        assertEquals(3000, band3.getMax());
        assertEquals(1500, band3.getProgress());

        band3.setProgress(1800);
        assertEquals(300, eq.equalizer.getBandLevel((short) 2));

        ((SeekBar) view(eq, R.id.bassBoost)).setProgress(600);
        assertEquals(600, eq.bassBoost.getRoundedStrength());
        assertTrue(eq.bassBoost.getEnabled());
        assertEquals(600, PreferenceHelper.getIntPreference(app, MediaKeys.BASS_STRENGTH));

        ((SeekBar) view(eq, R.id.virtualizer)).setProgress(400);
        assertEquals(400, eq.virtualizer.getRoundedStrength());
        assertTrue(eq.virtualizer.getEnabled());
        assertEquals(400, PreferenceHelper.getIntPreference(app, MediaKeys.VIRTUALIZER_STRENGTH));
        ((SeekBar) view(eq, R.id.virtualizer)).setProgress(0);
        assertFalse(eq.virtualizer.getEnabled());

        onOff.performClick();
        assertTrue(eq.equalizer.getEnabled());
        assertEquals(0, PreferenceHelper.getIntPreference(app, "EQ_SETTINGS"));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = view(eq, R.id.volume);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        volume.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        EqualizerFragment reopened = open();
        assertEquals(3, ((Spinner) view(reopened, R.id.presetSpinner)).getSelectedItemPosition());
        assertEquals(600, ((SeekBar) view(reopened, R.id.bassBoost)).getProgress());
        assertEquals(600, reopened.bassBoost.getRoundedStrength());
        assertTrue(((SwitchCompat) view(reopened, R.id.checkBoxCustomized)).isChecked());
    }
}
