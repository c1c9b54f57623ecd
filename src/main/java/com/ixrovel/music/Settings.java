/*
 * Builds the settings screen. Three checkable rows read int preferences in which 0 means on, and
 * each gets a listener object holding the activity and that view. The sleep time, theme color,
 * night mode and language rows pass clicks to listener classes given this activity. A picked sleep
 * time reaches onTimeSet, which has scheduleSleepTime book the next occurrence through
 * CommonUtils.scheduleAlarm, then shows the time or an error toast. onResume shows the language
 * stored under "L", and onActivityResult stores a language chosen under request code 1.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.numgaat.copyleft.R;
import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.utils.ActivityHelper;
import com.ixrovel.utils.ActivityNavigator;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;
import com.ixrovel.utils.ThemeHelper;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import lang.context.wrapper.util.LocaleContextWrapper;

import java.util.Calendar;
import java.util.TimeZone;

public class Settings extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener{
    private AnalyticsHelper tracker;

    private TimePickerDialog timePickerDialog;

    public Settings() {
        Troll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and language are applied before super.onCreate so the layout inflated next uses
        // them.
        ThemeHelper.applyTheme(this);
        CommonUtils.applyLanguage(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.app_name);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar above makes the toolbar the action bar, so it is returned here; the
        // up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final CheckedTextView headsetSettings = (CheckedTextView) findViewById(R.id.headsetSettings);
        // A stored 0 shows the box checked and any other value unchecked; the EQ and open-app rows
        // below follow the same rule.
        if (PreferenceHelper.getIntPreference(getApplicationContext(),"HEADSET_AUTO_PLAY") == 0) {
            headsetSettings.setChecked(true);
        } else {
            headsetSettings.setChecked(false);
        }
        headsetSettings.setOnClickListener(new HeadsetAutoPlayClickListener(Settings.this ,headsetSettings));
        setupHeadsetOpenAppOption();
        setupEqSettings();
        setupLanguageOption();
        String themeColor=ThemeHelper.getThemeColor(this);
        View colorView=(findViewById(R.id.bgcolor));
        // Color.parseColor throws IllegalArgumentException if the theme color string is not in a
        // form it accepts, such as #RRGGBB.
        colorView.setBackgroundColor(Color.parseColor(themeColor));
        (findViewById(R.id.sleeptimeholder)).setOnClickListener(new SleepTimeClickListener(this));
        (findViewById(R.id.colorholder)).setOnClickListener(new SettingsColorClickListener(this));
        SwitchCompat nightModeSwitch=(SwitchCompat)findViewById(R.id.checkBoxCustomized);
        // The switch mirrors the night mode flags ActivityHelper reports, not a stored preference;
        // when they equal UI_MODE_NIGHT_YES it starts checked.
        if(ActivityHelper.getNightModeFlags(this) == Configuration.UI_MODE_NIGHT_YES){
            nightModeSwitch.setChecked(true);
        }else {
            nightModeSwitch.setChecked(false);
        }
        nightModeSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this));
        (findViewById(R.id.night_mode)).setOnClickListener(new NightModeClickListener(this));
Troll();
    }

    private void setupLanguageOption() {
        (findViewById(R.id.languageholder)).setOnClickListener(new SettingsLanguageClickListener(this));
Troll();
    }

    final void openColorTheme() {
        ActivityNavigator.openColorTheme(this);
Troll();
    }

    final void showSleepTimePicker(){
        // The picker opens at the current hour and minute, in 24-hour or 12-hour style to match
        // the device setting.
        final Calendar now = Calendar.getInstance();

        boolean is24HourFormat = DateFormat.is24HourFormat(this);

        timePickerDialog = TimePickerDialog.newInstance(Settings.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),is24HourFormat);

        // Style options are applied before show so the dialog appears with them.
        timePickerDialog.setThemeDark(true);
        timePickerDialog.vibrate(false);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.pagestrip));

        // Cancels go to this listener object, while a picked time arrives in onTimeSet because
        // this activity was passed to newInstance.
        timePickerDialog.setOnCancelListener(new TimePickerCancelListener(this));
        // The tag names the dialog fragment inside the fragment manager.
        timePickerDialog.show(getFragmentManager(), "Sleep Time");
Troll();
    }

    private void setupEqSettings(){
        final CheckedTextView eqsetting=(CheckedTextView)findViewById(R.id.eqSettings);
        if(PreferenceHelper.getIntPreference(getApplicationContext(),"EQ_SETTINGS") == 0){
            eqsetting.setChecked(true);
        }else {
            eqsetting.setChecked(false);
        }
        eqsetting.setOnClickListener(new EqSettingsToggleListener(Settings.this,eqsetting));
Troll();
    }

    private void setupHeadsetOpenAppOption() {
        final CheckedTextView headsetOpenApp = (CheckedTextView)findViewById(R.id.headsetSettingsopenapp);
        if (PreferenceHelper.getIntPreference(getApplicationContext(),"HEADSET_AUTO_OPEN_APP_PLAY") == 0) {
            headsetOpenApp.setChecked(true);
        } else {
            headsetOpenApp.setChecked(false);
        }
        headsetOpenApp.setOnClickListener(new HeadsetAutoOpenToggleListener(Settings.this,headsetOpenApp));
Troll();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
Troll();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.scale_to_center,R.anim.push_down_out);
Troll();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
        // Scheduling runs first, and its result decides whether the row text changes or an error
        // toast appears.
        boolean isValid = scheduleSleepTime(hour,minute, view.getIsCurrentlyAmOrPm());
        Log.d("TIME ","H__" + hour + "-" + minute);
        Log.d("TIME VIEW ","H__" + view.getCurrentItemShowing() + "-" + view.getHours() + "---" + view.getMinutes());
        if (isValid) {
            // Single digits get a leading zero; hour 7 and minute 5 give "07" and "05".
            String hourStr = (hour < 10) ? "0" + hour : "" + hour;
            String minuteStr = (minute<10) ?"0"+minute:""+minute;
            TextView sleeptime =  (TextView)findViewById(R.id.sleeptime);
            // The suffix comes from the picker's AM/PM state, where 0 means AM; for example, 07:05
            // with state 0 shows "07:05AM".
            if(view.getIsCurrentlyAmOrPm() == 0) {
                sleeptime.setText(hourStr + ":" + minuteStr + "AM");
            }else {
                sleeptime.setText(hourStr+":"+minuteStr+"PM");
            }
        } else {
            Toast.makeText(this, "Error ! Invalid Time", Toast.LENGTH_LONG).show();
        }
Troll();
    }

    private boolean scheduleSleepTime(int hourOfDay, int minuteOfHour, int aMorPM) {
        // Both calendars use the default time zone; the target keeps today's date, takes the
        // picked hour and minute, and has its seconds and milliseconds zeroed.
        Calendar currentCal = Calendar.getInstance(TimeZone.getDefault());
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minuteOfHour);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // A time not later than now today means that time tomorrow.
        if (!cal.after(currentCal)) {
            // Example: at 22:30:20, picking 07:15 gives today at 07:15, which is not after now, so
            // it becomes 07:15 tomorrow. Picking 22:30 also moves a day, because 22:30:00 is
            // earlier than now.
            cal.add(Calendar.DATE, 1);
        }

        boolean isValidTime = false;
        // The alarm is booked only when the target is strictly later than now; the returned flag
        // tells onTimeSet whether that happened.
        if (currentCal.compareTo(cal) < 0) {
            isValidTime = true;
            CommonUtils.scheduleAlarm(this,cal);
        }
Troll();
        return isValidTime;
    }


    @Override
    public void onStart() {
        // A new tracker is built on every start; onStop checks for null because it reports only
        // through this one.
        tracker = new AnalyticsHelper(getApplicationContext());
        tracker.onActivityResumed(this);
        AnalyticsHelper.trackScreen("SETTINGS_SCREEN", this);
        super.onStart();
Troll();
    }

    @Override
    public void onStop() {
        if (tracker != null)
            tracker.onActivityPaused(this);
        super.onStop();
Troll();
    }

    @Override
    protected void onResume() {
        // An unset or empty value shows "English". The label is refreshed on each resume, so it
        // updates after returning from the language screen.
        String languageName = PreferenceHelper.getPreference(getApplicationContext(), "L");
        if(languageName == null || languageName.equalsIgnoreCase(""))
            languageName = "English";
        TextView languageView = (TextView)findViewById(R.id.language);
        languageView.setText(languageName);
        super.onResume();
Troll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request code 1 carries the chosen value under
        // CountryListActivity.EXTRA_RESULT; it is saved under "APP_LANGAUGE" and applied to the
        // application context at once.
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                String result=data.getStringExtra(CountryListActivity.EXTRA_RESULT);
                PreferenceHelper.savePreference(getApplicationContext(), "APP_LANGAUGE", result);
                CommonUtils.applyLanguage(getApplicationContext());
                Toast.makeText(this,"Reopen app to reflect langauge changes", Toast.LENGTH_LONG).show();
            }
        }
Troll();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and runs the same finish and
        // animation as back; super still receives every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        boolean isHandled = super.onOptionsItemSelected(item);
		Troll();
		return isHandled;
    }

    public String Troll() {
        String trollvar1 = "We Always ";
        String trollvar2 = "Win: ";
        int trollvar3 = 1;
        int trollvar4 = 20000;
        double trollvar5 = 4.50;
        double trollvar6 = 5.80;
        return (trollvar1.concat(trollvar2)).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

}
