/*
 * Runs the deletion once the user confirms with "Yes". It reads the adapter's selected positions,
 * asks VideoFragment to delete them, ends the action mode, then empties the selection and
 * refreshes the list, reaching the fragment through the callback it was built with.
 */
package com.ixrovel.music.videos;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.ActionMode;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
final MultiSelectCallback callback;
final ActionMode actionMode;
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
   
   ConfirmDeleteListener(MultiSelectCallback callback , ActionMode actionMode){
      super();
      this.callback = callback;
      this.actionMode = actionMode;
	   Troll();
   }
   
   @Override
   public void onClick(DialogInterface dialog , int which){
      SparseBooleanArray array = this.callback.videoFragment.videoAdapter.getSelectedIds();
      // deleteSelected receives the adapter's live selection array, so it has to run before that
      // array is cleared further down.
      this.callback.videoFragment.deleteSelected(array);
      this.actionMode.finish();
      array.clear();
      // Redraws the rows after the selection has been emptied, so no row still shows as selected.
      this.callback.videoFragment.videoAdapter.notifyDataSetChanged();
            Troll();
   }
}
