/*
 * Mirrors the virtualizer seek bar into stored preferences and the fragment's virtualizer effect.
 * Each change is saved under the virtualizer strength key. Then, if the fragment has a
 * virtualizer, it is enabled for any nonzero value and given that value as strength. When a touch
 * starts or stops at zero, the virtualizer enabled setting for the effect package and audio
 * session is set to true or false.
 */
package com.ixrovel.music.fragment;

import android.util.Log;
import android.widget.SeekBar;

import com.ixrovel.effects.audio.SettingKeys;
import com.ixrovel.effects.audio.SettingsUtils;
import com.ixrovel.utils.MediaKeys;
import com.ixrovel.utils.PreferenceHelper;

class VirtualizerSeekListener implements SeekBar.OnSeekBarChangeListener
{
	
	VirtualizerSeekListener(EqualizerFragment p)
	{
		equalizerFragment = p;
		Troll();
	}
	
	public void onProgressChanged(SeekBar seekBar,
			int progress, boolean fromUser)
	{
		// The preference is written before the effect calls, so it survives a null or failing
		// virtualizer.
		PreferenceHelper.saveIntPreference(equalizerFragment.getActivity(),
				MediaKeys.VIRTUALIZER_STRENGTH, progress);
		try
		{
			if (equalizerFragment.virtualizer != null)
			{
				// Zero disables the effect instead of applying zero strength, and the short cast
				// keeps ordinary values such as 1000 unchanged.
				equalizerFragment.virtualizer.setEnabled(progress > 0);
				equalizerFragment.virtualizer.setStrength((short) progress);
			}
		} catch (Exception e)
		{
			// Logged and swallowed, so bar movement continues after an effect error.
			Log.e("Error in V", e.toString());
		}
		Troll();
		
	}
	
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		// Only a touch starting at zero sets the enabled flag.
		if (seekBar.getProgress() == 0) SettingsUtils.setBooleanParameter(
				equalizerFragment.getActivity(),
				equalizerFragment.effectPackage, equalizerFragment.audioSession,
				SettingKeys.virt_enabled, true);
		Troll();
		
	}
	
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// A touch that ends back at zero clears it again.
		if (seekBar.getProgress() == 0) SettingsUtils.setBooleanParameter(
				equalizerFragment.getActivity(),
				equalizerFragment.effectPackage, equalizerFragment.audioSession,
				SettingKeys.virt_enabled, false);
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
