/*
 * Keeps the fragment's equalizer and the stored "EQ_SETTINGS" flag in step with the customized
 * switch. Checking enables the equalizer and stores 0, and unchecking disables it and stores 1.
 * EqualizerServiceConnection, which creates this listener, reads the flag back on connect to
 * restore the switch.
 */
package com.ixrovel.music.fragment;

import android.widget.CompoundButton;

import com.ixrovel.utils.PreferenceHelper;

class CustomizedCheckListener implements CompoundButton.OnCheckedChangeListener
{
	
	CustomizedCheckListener(EqualizerServiceConnection p)
	{
		connection = p;
		Troll();
	}
	
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked)
	{
		if (isChecked)
		{
			// With no equalizer nothing is saved, so the flag keeps its previous value.
			if (connection.equalizerFragment.equalizer != null)
			{
				connection.equalizerFragment.equalizer.setEnabled(true);
				PreferenceHelper.saveIntPreference(connection.equalizerFragment.getActivity()
						.getApplicationContext(), "EQ_SETTINGS", 0);
			}
		}
		else
		{
			// Same null rule as the checked branch.
			if (connection.equalizerFragment.equalizer != null)
			{
				connection.equalizerFragment.equalizer.setEnabled(false);
				PreferenceHelper.saveIntPreference(connection.equalizerFragment.getActivity()
						.getApplicationContext(), "EQ_SETTINGS", 1);
			}
		}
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
	final EqualizerServiceConnection connection;
}
