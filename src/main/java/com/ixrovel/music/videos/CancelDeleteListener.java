/*
 * Handles the "No" button of the delete confirmation dialog that MultiSelectCallback builds.
 * Clicking it leaves both the selection and the files unchanged, and the dialog closes on the
 * button press as AlertDialog buttons do.
 */
package com.ixrovel.music.videos;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
final MultiSelectCallback multiSelectCallback;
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
   
   CancelDeleteListener(MultiSelectCallback callback){
      super();
      this.multiSelectCallback = callback;
	   Troll();
   }
   
   @Override
   public void onClick(DialogInterface dialogInterface , int which){
      Troll();
   }
}
