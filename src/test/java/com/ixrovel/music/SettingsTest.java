/*
 * Opens the Settings screen and follows each option to its effect: headset toggles saved as
 * preferences and read by JackPlugReceiver, the sleep-time picker scheduling an RTC_WAKEUP alarm
 * for AlarmReceiver, the night-mode switch, and the colour and language screens that restart
 * HomeRevampActivity. Screens launched from Settings are built from the intent Settings actually
 * started, taken with nextStarted. Tests that reach home bind a playback service first, and the
 * @After method resets the default night mode and destroys any such service.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.app.AppCompatDelegate;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ixrovel.home.HomeRevampActivity;
import com.ixrovel.reciever.JackPlugReceiver;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;
import com.numgaat.copyleft.R;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set only by startPlaybackService and null otherwise, which the teardown checks before
     * destroying.
     */
    private ServiceController<MediaPlaybackService> service;

    @After
    public void dayMode() {
        // The default night mode is static app-wide state, so MODE_NIGHT_YES from the switch test
        // would otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        if (service != null) service.destroy();
    }

    /** Home binds the playback service as it opens. */
    private void startPlaybackService() {
        service = Robolectric.buildService(MediaPlaybackService.class).create();
        // Registering the binder lets home's bindService connect to this service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlaybackService.class),
                service.get().onBind(new Intent(app, MediaPlaybackService.class)));
    }

    private Settings openSettings() {
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent plugHeadset() {
        // Calls the receiver directly with a headset plug intent whose state is 1 (plugged in) and
        // returns what it started, or null.
        new JackPlugReceiver().onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        return nextStarted();
    }

    @Test
    public void headsetTogglesAreSavedAndReadByTheHeadsetReceiver() {
        MusicUtils.service = null; // no playback service running
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        Settings settings = openSettings();
        CheckedTextView autoPlay = settings.findViewById(R.id.headsetSettings);
        CheckedTextView autoOpen = settings.findViewById(R.id.headsetSettingsopenapp);
        // With auto-play off, plugging in starts nothing.
        assertFalse(autoPlay.isChecked());
        assertNull(plugHeadset());

        autoPlay.performClick();
        assertTrue(autoPlay.isChecked());
        // After checking the box the stored value is 0, and a plug now starts TransparentActivity
        // with FROM_WHERE NOT_DIRECT.
        assertEquals(0, PreferenceHelper.getIntPreference(app, "HEADSET_AUTO_PLAY"));
        Intent started = plugHeadset();
        assertEquals(TransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("NOT_DIRECT", started.getStringExtra("FROM_WHERE"));

        // Turning on auto-open as well stores 0 under its own key and switches FROM_WHERE to
        // DIRECT.
        autoOpen.performClick();
        assertEquals(0, PreferenceHelper.getIntPreference(app, "HEADSET_AUTO_OPEN_APP_PLAY"));
        assertEquals("DIRECT", plugHeadset().getStringExtra("FROM_WHERE"));

        // A new Settings reads both toggles back from preferences, while the equalizer box stays
        // unchecked.
        Settings again = openSettings();
        assertTrue(((CheckedTextView) again.findViewById(R.id.headsetSettings)).isChecked());
        assertTrue(((CheckedTextView) again.findViewById(R.id.headsetSettingsopenapp)).isChecked());
        assertFalse(((CheckedTextView) again.findViewById(R.id.eqSettings)).isChecked());
    }

    /**
     * Opens the time picker from the sleep-time row, sets hour and minute on its radial layout and
     * presses OK, then checks the next scheduled alarm: RTC_WAKEUP, aimed at AlarmReceiver, due at
     * that hour and minute. Returns how many milliseconds ahead of now it is due.
     */
    private long pickSleepTime(Settings settings, int hour, int minute) {
        settings.findViewById(R.id.sleeptimeholder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a fragment of the framework fragment manager, found by its Sleep Time tag.
        TimePickerDialog picker = (TimePickerDialog) settings.getFragmentManager().findFragmentByTag("Sleep Time");
        View view = picker.getView();
        ((RadialPickerLayout) view.findViewById(com.wdullaer.materialdatetimepicker.R.id.time_picker)).setTime(hour, minute);
        view.findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The pending intent's saved intent names the receiver class.
        assertEquals(AlarmReceiverName, shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        return alarm.triggerAtTime - System.currentTimeMillis();
    }

    /**
     * Class name of the receiver the sleep alarm must target, compared as a string.
     */
    private static final String AlarmReceiverName = "com.ixrovel.AlarmReceiver";

    @Test
    public void sleepTimePickedSchedulesTheAlarmTodayOrTomorrow() {
        Settings settings = openSettings();
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);

        // One hour ahead at the current minute: at 10:15:30, picking 11:15 gives 59.5 minutes, so
        // seconds already past make it up to a minute short of an hour, and the bound allows one
        // more minute.
        long ahead = pickSleepTime(settings, (hour + 1) % 24, minute);
        assertTrue(ahead > Duration.ofMinutes(58).toMillis() && ahead <= Duration.ofHours(1).toMillis());
        String label = ((TextView) settings.findViewById(R.id.sleeptime)).getText().toString();
        // The label starts with the pick as zero-padded HH:mm, such as 09:05.
        assertTrue(label, label.startsWith(String.format("%02d:%02d", (hour + 1) % 24, minute)));

        // An hour back has already passed today, so the alarm goes to tomorrow, just under 23
        // hours ahead.
        ahead = pickSleepTime(settings, (hour + 23) % 24, minute);
        assertTrue(ahead > Duration.ofMinutes(22 * 60 + 58).toMillis() && ahead <= Duration.ofHours(23).toMillis());
    }

    @Test
    public void nightModeSwitchSavesTheModeAndRestartsHome() {
        Settings settings = openSettings();
        // Toggling the box saves 32 under UI_MODE, sets MODE_NIGHT_YES, restarts home and finishes
        // Settings; 300 ms lets delayed work run.
        settings.findViewById(R.id.checkBoxCustomized).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(32, PreferenceHelper.getIntPreference(app, "UI_MODE"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(HomeRevampActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    /**
     * Resolves colorPrimary in the context's theme, following references through to the final
     * colour value.
     */
    private int primaryColour(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    /**
     * Builds the row view from the adapter and clicks it, so the listener gets a real view, the
     * position and an id equal to the position.
     */
    private void clickItem(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    @Test
    public void colourThemePickedRestartsHomeInThatLook() {
        startPlaybackService();
        Settings settings = openSettings();
        settings.findViewById(R.id.colorholder).performClick();
        // The colour screen is built from the intent Settings started.
        ColorThemeScreen screen = Robolectric.buildActivity(ColorThemeScreen.class, nextStarted()).setup().get();
        AdapterView<?> grid = screen.findViewById(R.id.colorGrid);
        assertEquals(CommonUtils.THEME_COLORS.length, grid.getAdapter().getCount());

        // Picking the third colour saves 2 under THEME, starts home and finishes the colour
        // screen.
        clickItem(grid, 2);
        assertEquals(2, PreferenceHelper.getIntPreference(app, "THEME"));
        Intent home = nextStarted();
        assertEquals(HomeRevampActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Home built from that intent must resolve colorPrimary to THEME_COLORS[2], and a new
        // Settings paints its swatch background with the same colour.
        int colour = android.graphics.Color.parseColor(CommonUtils.THEME_COLORS[2]);
        assertEquals(colour, primaryColour(Robolectric.buildActivity(HomeRevampActivity.class, home).create().get()));
        Settings again = openSettings();
        assertEquals(colour, ((ColorDrawable) again.findViewById(R.id.bgcolor).getBackground()).getColor());
    }

    @Test
    public void languagePickedRestartsHomeInThatLocale() {
        startPlaybackService();
        Settings settings = openSettings();
        // Before any pick the language row reads English.
        assertEquals("English", ((TextView) settings.findViewById(R.id.language)).getText().toString());
        settings.findViewById(R.id.languageholder).performClick();
        Intent open = nextStarted();
        // The language screen is opened with RESTART set to R.
        assertEquals("R", open.getStringExtra("RESTART"));
        LanguageSettingsScreen screen = Robolectric.buildActivity(LanguageSettingsScreen.class, open).setup().get();
        AdapterView<?> list = screen.findViewById(R.id.languageList);

        // Row 1 saves es under APP_LANGAUGE and starts home, which must come up in that locale.
        clickItem(list, 1);
        assertEquals("es", PreferenceHelper.getPreference(app, "APP_LANGAUGE"));
        Intent home = nextStarted();
        assertEquals(HomeRevampActivity.class.getName(), home.getComponent().getClassName());
        HomeRevampActivity restarted = Robolectric.buildActivity(HomeRevampActivity.class, home).create().get();
        assertEquals("es", restarted.getResources().getConfiguration().locale.getLanguage());

        // A new Settings opens in Spanish, with its labels translated.
        Settings again = openSettings();
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Español", ((TextView) again.findViewById(R.id.language)).getText().toString());
        assertEquals("Tema de color", ((TextView) again.findViewById(R.id.colorholder)).getText().toString());

        // The list that answers Settings' request 1 hands the pick back.
        again.startActivityForResult(new Intent(again, CountryListActivity.class), 1);
        // The started request opens CountryListActivity; tapping its first row finishes it with a
        // result, which receiveResult hands back to Settings under request 1.
        Intent request = nextStarted();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, request).setup().get();
        clickItem((AdapterView<?>) countries.findViewById(R.id.languageList), 0);
        assertTrue(countries.isFinishing());
        shadowOf(again).receiveResult(request, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // Handling that result stores en, and a fresh Settings shows English labels again.
        assertEquals("en", PreferenceHelper.getPreference(app, "APP_LANGAUGE"));
        assertEquals("Color theme", ((TextView) openSettings().findViewById(R.id.colorholder)).getText().toString());
    }
}
