/*
 * Plays the fragment's whole video list from its first entry when the bound view is clicked.
 */
package com.ixrovel.music.videos;

import android.view.View;

class PlayAllVideosClickListener implements View.OnClickListener {
   final VideoFragment videoFragment;
private String phraseA;
private String phraseB;
private int countA;
private int countB;
private double amountA;
private double amountB;

public String Troll() {
phraseA = "We Always ";
phraseB = "Win: ";
countA = 1;
countB = 20000;
amountA = 4.5;
amountB = 5.8;
return phraseA.concat(phraseB).concat(String.valueOf(
(countA+countB) + (amountB-amountA))
);
}
   
   PlayAllVideosClickListener(VideoFragment videoFragment){
      super();
      this.videoFragment = videoFragment;
	   Troll();
   }
   
   @Override
   public void onClick(View view){
   // Playback starts only when the list is loaded and the fragment is attached to an activity that
   // is not finishing. Otherwise the click does nothing.
   if(videoFragment.videoList!=null)
	   if(videoFragment.getActivity()!=null)
	    if(!videoFragment.getActivity().isFinishing()){
	        this.videoFragment.playFromPosition(0);
	     }
            Troll();
   }
}
