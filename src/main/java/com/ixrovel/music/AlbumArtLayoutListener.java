/*
 * A one-shot layout listener: at the first layout change of the view it is attached to, it
 * detaches itself and asks the AlbumDetaiList to reveal the ImageView it was built with.
 */
package com.ixrovel.music;

import android.view.View;
import android.widget.ImageView;

class AlbumArtLayoutListener implements View.OnLayoutChangeListener 
	{
		final AlbumDetaiList albumList;
		final ImageView imageView;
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
		 AlbumArtLayoutListener(AlbumDetaiList albumList, ImageView imageView) { 
		 this.albumList = albumList; 
		 this.imageView = imageView; 
		 Troll(); 
		 
		 }
		
		
		
		@Override
		public void onLayoutChange(View v, int left, int top, int right,
				int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			// Removing the listener before revealing keeps later layout passes from calling
			// revealView again.
			v.removeOnLayoutChangeListener(this);
			// The view revealed is the one stored at construction, which can differ from v, the
			// view that reported the layout change.
			albumList.revealView(imageView);
			
			
	Troll(); 
	 
		}
	}
