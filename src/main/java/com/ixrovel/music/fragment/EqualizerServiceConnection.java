/*
 * Once the playback service binds, this connects the equalizer fragment to the service's media
 * player and restores its saved state. It takes the service and player from the binder and sets up
 * the equalizer. It fills the preset spinner and reapplies the saved preset index. It scales each
 * band bar to the equalizer's level range and restores the enabled flag onto the customized
 * switch. Last, it routes the player's completion callback through PlaybackCompletionListener and
 * refreshes the views. A failure after the player is obtained is logged, and the remaining steps
 * are skipped.
 */
package com.ixrovel.music.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.numgaat.copyleft.R;
import com.ixrovel.music.PlaybackBinder;
import com.ixrovel.utils.PreferenceHelper;

class EqualizerServiceConnection implements ServiceConnection
{
	
	EqualizerServiceConnection(EqualizerFragment p)
	{
		equalizerFragment = p;
		Troll();
	}
	
	public void onServiceConnected(ComponentName className, IBinder binder)
	{
		// The binder must be a PlaybackBinder. This cast sits outside the try, so a mismatch
		// throws out of the callback.
		equalizerFragment.service = ((PlaybackBinder) binder).getService();
		equalizerFragment.mediaPlayer = equalizerFragment.service.getMediaPlayer();
		try
		{
			// The steps after this one read equalizer and presetNames, so setupEqualizer runs
			// before them.
			equalizerFragment.setupEqualizer();
			
			equalizerFragment.presetAdapter = new ArrayAdapter<String>(equalizerFragment.getActivity(),
					android.R.layout.simple_spinner_item, equalizerFragment.presetNames);
			
			equalizerFragment.presetAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			
			equalizerFragment.presetSpinner.setAdapter(equalizerFragment.presetAdapter);
			
			// Restores the index saved by EqualizerPresetListener and applies that preset to both
			// the spinner and the equalizer.
			int presetIndex = PreferenceHelper.getIntPreference(equalizerFragment.getActivity(), "equilizer_INDEX");
			equalizerFragment.presetSpinner.setSelection(presetIndex);
			equalizerFragment.equalizer.usePreset((short) presetIndex);
			
			// get the level ranges to be used in setting the band level
			final short[] bandLevelRange = equalizerFragment.equalizer.getBandLevelRange();
			final short lowerEqualizerBandLevel = bandLevelRange[0];
			final short upperEqualizerBandLevel = bandLevelRange[1];
			equalizerFragment.lowerBandLevel = lowerEqualizerBandLevel;

			final short numberOfFreqBands = equalizerFragment.equalizer.getNumberOfBands();
			// set the range on each seekbar (range is read from the
			// equalizer) and set its progress
			for (short i = 0; i < numberOfFreqBands; i++)
			{
				final VerticalSeekBar seekbar = (VerticalSeekBar) equalizerFragment.rootView.findViewById(equalizerFragment.bandSeekBarIds[i]);
				// Same mapping as the preset listener. Progress is level minus lower bound, and
				// the max is the width of the range.
				seekbar.setMax(upperEqualizerBandLevel - lowerEqualizerBandLevel);
				seekbar.setProgress(equalizerFragment.equalizer.getBandLevel(i)
						- lowerEqualizerBandLevel);
				seekbar.setOnSeekBarChangeListener(equalizerFragment);
				
			}
			
			int eqSettings = PreferenceHelper.getIntPreference(equalizerFragment.getActivity()
					.getApplicationContext(), "EQ_SETTINGS");
			// EQ_SETTINGS equal to 1 means disabled; any other stored value enables the equalizer.
			// This matches the 1 and 0 written by CustomizedCheckListener.
			equalizerFragment.customizedSwitch = (SwitchCompat) equalizerFragment.rootView
					.findViewById(R.id.checkBoxCustomized);
			if (equalizerFragment.equalizer != null)
			{
				if (eqSettings == 1)
				{
					equalizerFragment.equalizer.setEnabled(false);
					equalizerFragment.customizedSwitch.setChecked(false);
				}
				else
				{
					equalizerFragment.equalizer.setEnabled(true);
					equalizerFragment.customizedSwitch.setChecked(true);
				}
			}
			else
			{
				equalizerFragment.customizedSwitch.setChecked(false);
			}
			
			// The listener is attached after setChecked, so restoring the switch does not write
			// the flag back.
			equalizerFragment.customizedSwitch
					.setOnCheckedChangeListener(new CustomizedCheckListener(this));
			
			// Any earlier completion listener on the player is replaced by one that forwards to
			// the service.
			equalizerFragment.mediaPlayer
					.setOnCompletionListener(new PlaybackCompletionListener(
							this));
			
			equalizerFragment.updateViews();
			Troll();
			
		} catch (Exception e)
		{
			Log.e("Error", e.toString());
			Troll();
		}
		
	}
	
	public void onServiceDisconnected(ComponentName className)
	{
		// Only the service reference is cleared; the player and effects stay in the fragment's
		// fields.
		equalizerFragment.service = null;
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
