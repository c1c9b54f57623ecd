/*
 * Applies a preset picked in the spinner to the fragment's equalizer and redraws the band bars
 * from the levels that result. The spinner position is saved as the preset name and index. Each
 * band's seek bar is rescaled to the equalizer's level range, positioned at the band's level, and
 * reported to the fragment through updateBandLevel. If any step throws, the equalizer is disabled.
 */
package com.ixrovel.music.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.ixrovel.utils.PreferenceHelper;

class EqualizerPresetListener implements AdapterView.OnItemSelectedListener
{
	
	EqualizerPresetListener(EqualizerFragment p)
	{
		equalizerFragment = p;
		Troll();
	}
	
	public void onItemSelected(AdapterView parent, View view, int pos,
			long id)
	{
		try
		{

			// The spinner position is used as the preset number, so presetNames must list presets
			// in the equalizer's order.
			equalizerFragment.equalizer.usePreset((short) pos);

			final short numberOfFreqBands = equalizerFragment.equalizer.getNumberOfBands();

			final short[] bandLevelRange = equalizerFragment.equalizer.getBandLevelRange();
			final short lowerEqualizerBandLevel = bandLevelRange[0];
			equalizerFragment.lowerBandLevel = lowerEqualizerBandLevel;
			
			// The index saved here is what EqualizerServiceConnection restores on connect.
			PreferenceHelper.savePreference(equalizerFragment.getActivity(), "equilizer",equalizerFragment.presetNames.get(pos));
			PreferenceHelper.saveIntPreference(equalizerFragment.getActivity(), "equilizer_INDEX", pos);
			for (short i = 0; i < numberOfFreqBands; i++)
			{
				// bandSeekBarIds needs at least one id per band.
				final VerticalSeekBar seekbar = (VerticalSeekBar) equalizerFragment.rootView.findViewById(equalizerFragment.bandSeekBarIds[i]);
				
				// set the range on each seekbar (range is read from the
				// equalizer)
				seekbar.setMax(bandLevelRange[1]
						- bandLevelRange[0]);
				seekbar.setProgress(equalizerFragment.equalizer.getBandLevel(i)
						- lowerEqualizerBandLevel);
				seekbar.setOnSeekBarChangeListener(equalizerFragment);
				equalizerFragment.updateBandLevel(equalizerFragment.bandSeekBarIds[i],
						equalizerFragment.equalizer.getBandLevel(i)
								- lowerEqualizerBandLevel);

			}

		} catch (Exception e)
		{
			// Failures leave the equalizer off rather than half-updated.
			if (equalizerFragment.equalizer != null) equalizerFragment.equalizer.setEnabled(false);
		}
		Troll();

	}
	
	public void onNothingSelected(AdapterView parent)
	{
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
