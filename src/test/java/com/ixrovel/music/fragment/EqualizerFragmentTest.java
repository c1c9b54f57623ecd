/*
 * Tests EqualizerFragment hosted in a plain FragmentActivity while a MediaPlaybackService created
 * by Robolectric is bound through the application shadow. open() adds a new fragment and idles the
 * looper so its effects are set up. The controls are then driven through their views, and the
 * results are checked on the fragment's equalizer, bassBoost and virtualizer, in preferences and
 * in AudioManager. Opening the fragment a second time shows the saved values are restored. Further
 * tests check that the Settings screen's equalizer toggle is read by the fragment and that the
 * queue still advances while the fragment is connected.
 */
package com.ixrovel.music.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.support.v7.widget.SwitchCompat;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.ixrovel.effects.audio.SettingKeys;
import com.ixrovel.host.EffectEngine;
import com.ixrovel.host.MediaHost;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.Settings;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.PreferenceHelper;
import com.numgaat.copyleft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ServiceController<MediaPlaybackService> serviceController;

    @Before
    public void startService() {
        serviceController = Robolectric.buildService(MediaPlaybackService.class).create();
        MediaPlaybackService service = serviceController.get();
        Intent bind = new Intent(app, MediaPlaybackService.class);
        // Mapping the component to the service's binder makes every bindService for it reach this
        // one service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlaybackService.class), service.onBind(bind));
    }

    @After
    public void stopService() {
        serviceController.destroy();
    }

    private EqualizerFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EqualizerFragment fragment = new EqualizerFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled for the posted setup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment;
    }

    private <T> T view(EqualizerFragment fragment, int id) {
        // The cast is unchecked: the caller's target type decides T, so a wrong id fails with
        // ClassCastException at the caller's assignment.
        return (T) fragment.rootView.findViewById(id);
    }

    /** Drags the bar with a finger from one end to a fraction of its width. */
    private void drag(SeekBar bar, float from, float to) {
        // Touches run along the bar's vertical middle, and the x positions are fractions of its
        // width; on a 300 px bar, 0 to 0.5 gives x0 0, x1 150 and a midway move at 75.
        float y = bar.getHeight() / 2f, x0 = bar.getWidth() * from, x1 = bar.getWidth() * to;
        // Times 0, 10, 20 and 30 give a down, two moves and an up in order, so the bar sees a full
        // drag, including its start and stop of tracking.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private boolean effectFlag(EqualizerFragment eq, SettingKeys key) {
        // Effect flags live in the preferences file named by eq.effectPackage, keyed by the enum
        // constant's name; a missing key reads as false.
        return app.getSharedPreferences(eq.effectPackage, Context.MODE_PRIVATE).getBoolean(key.name(), false);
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

        // Selecting position 3 applies that preset, stores its index under "equilizer_INDEX" and
        // stores its name under "equilizer".
        presets.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, eq.equalizer.getCurrentPreset());
        assertEquals(3, PreferenceHelper.getIntPreference(app, "equilizer_INDEX"));
        assertEquals("Flat", PreferenceHelper.getPreference(app, "equilizer"));
        SeekBar band3 = view(eq, R.id.band3);
        // Bands run 0 to 3000 and sit at 1500, their midpoint, under the flat preset.
        assertEquals(3000, band3.getMax());
        assertEquals(1500, band3.getProgress());

        band3.setProgress(1800);
        // Progress 1800 on the third bar sets band index 2 to 1800 - 1500 = 300, so the bar's
        // midpoint maps to level 0.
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
        // Progress 0 turns the virtualizer off, while any positive strength turns it on.
        assertFalse(eq.virtualizer.getEnabled());
        // A drag that starts at 0 turns the effect flag on; one that ends at 0 turns it off.
        drag(view(eq, R.id.virtualizer), 0, 0.5f);
        assertTrue(effectFlag(eq, SettingKeys.virt_enabled));
        assertTrue(eq.virtualizer.getEnabled());
        drag(view(eq, R.id.virtualizer), 0.5f, 0);
        assertFalse(effectFlag(eq, SettingKeys.virt_enabled));

        // The click enables the equalizer and stores 0 in EQ_SETTINGS, the opposite of the 1 that
        // means off.
        onOff.performClick();
        assertTrue(eq.equalizer.getEnabled());
        assertEquals(0, PreferenceHelper.getIntPreference(app, "EQ_SETTINGS"));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = view(eq, R.id.volume);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        volume.setProgress(3);
        // Volume progress is applied directly as the music stream's volume.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A fresh fragment in a new host reads back the stored preset index, bass strength and
        // switch state.
        EqualizerFragment reopened = open();
        assertEquals(3, ((Spinner) view(reopened, R.id.presetSpinner)).getSelectedItemPosition());
        assertEquals(600, ((SeekBar) view(reopened, R.id.bassBoost)).getProgress());
        assertEquals(600, reopened.bassBoost.getRoundedStrength());
        assertTrue(((SwitchCompat) view(reopened, R.id.checkBoxCustomized)).isChecked());
    }

    @Test
    public void settingsEqualizerToggleIsReadByTheEqualizer() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The Settings toggle writes the same EQ_SETTINGS key, so a newly opened fragment starts
        // with the equalizer on.
        settings.findViewById(R.id.eqSettings).performClick();
        assertEquals(0, PreferenceHelper.getIntPreference(app, "EQ_SETTINGS"));
        EqualizerFragment eq = open();
        assertTrue(((SwitchCompat) view(eq, R.id.checkBoxCustomized)).isChecked());
        assertTrue(eq.equalizer.getEnabled());

        // A second click flips the stored value back, and a newly opened fragment reads the
        // equalizer as off.
        settings.findViewById(R.id.eqSettings).performClick();
        eq = open();
        assertFalse(((SwitchCompat) view(eq, R.id.checkBoxCustomized)).isChecked());
        assertFalse(eq.equalizer.getEnabled());
    }

    @Test
    public void aTrackThatEndsWhileTheEqualizerIsConnectedStillAdvancesTheQueue() {
        MediaHost.install();
        Cursor songs = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaKeys.SONG_COLUMNS, "is_music=1", null, "title");
        // Playing from position 0 starts the first song of the title-ordered list.
        MusicUtils.playAll(app, songs, 0);
        songs.close();
        open();
        MediaPlaybackService service = serviceController.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // Fields lasts 1.5 s
        // Once the first track has ended, the service has moved to position 1 and is still
        // playing.
        assertEquals(1, service.getQueuePosition());
        assertTrue(service.isPlaying());
    }
}
