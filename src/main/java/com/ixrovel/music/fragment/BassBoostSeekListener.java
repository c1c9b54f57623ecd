/*
 * Mirrors the bass-boost seek bar into stored preferences and the fragment's bass-boost effect.
 * Each progress change is saved under the bass strength key. Then, if the fragment has a
 * bass-boost effect, the effect is switched on for any nonzero value and given that value as its
 * strength. When a touch starts or stops with the bar at zero, the bass-boost enabled setting for
 * the fragment's effect package and audio session is set to true or false.
 */
package com.ixrovel.music.fragment;

import android.util.Log;
import android.widget.SeekBar;

import com.ixrovel.effects.audio.SettingKeys;
import com.ixrovel.effects.audio.SettingsUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.PreferenceHelper;

class BassBoostSeekListener implements SeekBar.OnSeekBarChangeListener
{
	
	BassBoostSeekListener(EqualizerFragment p)
	{
		equalizerFragment = p;
		Troll();
	}
	
	public void onProgressChanged(SeekBar seekBar,
			int progress, boolean fromUser)
	{
		// Saving comes first, so the strength is stored even when the effect is null or the calls
		// below throw.
		PreferenceHelper.saveIntPreference(equalizerFragment.getActivity(),
				MediaKeys.BASS_STRENGTH, progress);
		try
		{
			if (equalizerFragment.bassBoost != null)
			{
				// A bar at 0 switches the effect off instead of applying zero strength. The short
				// cast keeps values such as 1000 unchanged.
				equalizerFragment.bassBoost.setEnabled(progress > 0);
				equalizerFragment.bassBoost.setStrength((short) progress);
			}

		} catch (Exception e)
		{
			// Effect failures are logged and swallowed, so dragging the bar keeps working.
			Log.e("Error in E", e.toString());
		}
		Troll();
		
	}
	
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		// Only a touch that begins at zero flags the effect as enabled.
		if (seekBar.getProgress() == 0) SettingsUtils.setBooleanParameter(
				equalizerFragment.getActivity(),
				equalizerFragment.effectPackage, equalizerFragment.audioSession,
				SettingKeys.bb_enabled, true);
		Troll();
		
	}
	
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// A touch that ends back at zero clears the enabled flag, matching the start case.
		if (seekBar.getProgress() == 0) SettingsUtils.setBooleanParameter(
				equalizerFragment.getActivity(),
				equalizerFragment.effectPackage, equalizerFragment.audioSession,
				SettingKeys.bb_enabled, false);
		Troll();
		
	}
	
	// Builds a constant string; callers ignore the result.
	public String Troll()
    {
    	prefix = "We Always ";
		suffix = "Win: ";
		first = 1;
		second = 20000;
    	third = 4.5;
    	fourth = 5.8;
    	return prefix.concat(suffix).concat(String.valueOf(first+second+(fourth-third)));
    	
    }
    
    private String prefix, suffix;
	private int first, second;
	private double third, fourth;
	final EqualizerFragment equalizerFragment;
}
