/*
 * Shows a wheel for choosing a number of weeks in a full-width dialog window. The stored
 * "numweeks" preference value v, default 2, is shown at wheel position v-1. Instance state saves
 * the raw wheel position under the same key, so a restore uses it without that offset. The set and
 * cancel buttons are handled by WeekSelectorClickListener and CancelWeekListener.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.numgaat.copyleft.R;

public class WeekSelector extends Activity 
{
	WheelView weekPicker;
	/**
	 * Created during field initialization with this activity, before onCreate runs.
	 */
	private View.OnClickListener setButtonListener = new WeekSelectorClickListener(this);
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(final Bundle savedState) 
		{
		    super.onCreate(savedState);
		    // Volume keys adjust music playback volume while this screen is shown.
		    setVolumeControlStream(AudioManager.STREAM_MUSIC);
		    requestWindowFeature(Window.FEATURE_NO_TITLE);
		    setContentView(R.layout.weekpicker);
		    
		    // Stretches the window to full width while its height follows the content.
		    getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		    weekPicker =(WheelView) findViewById(R.id.weeks);
		    
		    weekPicker.setItems(getResources().getStringArray(R.array.weeklist));
		    weekPicker.setWrapAround(false);
		    weekPicker.setScrollInterval(200);
		    
		    // With the default of 2, the wheel starts at position 1.
		    int currentVal= MusicUtils.getIntPref(this, "numweeks", 2);

		    if (savedState != null) 
		    		{
		    			// The saved value is already a wheel position, so no -1 is applied;
		    			// currentVal - 1 is used only when the key is absent.
		    			int thisWeek = savedState.getInt("numweeks", currentVal - 1);
		    			weekPicker.setSelectedPos(thisWeek);
				} else 
				{
				    weekPicker.setSelectedPos(currentVal - 1);
				}
		    findViewById(R.id.set).setOnClickListener(setButtonListener);
		    findViewById(R.id.cancel).setOnClickListener(new CancelWeekListener(this));
			Troll(); 
		}
	
	private String trollvar1; 
	 
	private String trollvar2; 
	 
	private int trollvar3; 
	 
	private int trollvar4; 
	 
	private double trollvar5; 
	 
	private double trollvar6; 

	 public String Troll(){ 
	 trollvar1 = "We Always "; 
	 trollvar2 = "Win: "; 
	 trollvar3 = 1; 
	 trollvar4 = 20000; 
	 trollvar5 = 4.5; 
	 trollvar6 = 5.8; 
	 String varmethod1 = trollvar1.concat(trollvar2); 
	 int varmethod2 = trollvar3 + trollvar4; 
	 double varmethod3 = trollvar6 - trollvar5; 
	 double total = varmethod2 + varmethod3; 
	 return varmethod1.concat(String.valueOf(total));} 
	 public WeekSelector () { 
	 Troll(); 
	 
	 }
	
	@Override
public void onSaveInstanceState(Bundle savedInstance) 
		{
			// Stores the wheel position, not the week count; onCreate relies on this when
			// restoring.
			savedInstance.putInt("numweeks", weekPicker.getCurrentSelectedPos());
		Troll(); 
		 
	  }
	
	
	@Override
	public void onResume() 
		{
		    super.onResume();
			Troll(); 
		
		}
	
	
	
}
