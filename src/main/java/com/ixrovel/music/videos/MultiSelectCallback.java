/*
 * Drives the list's multi-choice action mode for videos. Each check toggles the matching position
 * in the adapter's selection and updates the title count, and ending the mode clears that
 * selection. Play acts at once on the selected ids. Delete opens a Yes/No dialog whose listeners
 * keep this callback and the action mode, so the confirm path can reach VideoFragment and finish
 * the mode afterwards.
 */
package com.ixrovel.music.videos;

import android.support.v7.app.AlertDialog;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.numgaat.copyleft.R;

class MultiSelectCallback implements AbsListView.MultiChoiceModeListener {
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
   
   MultiSelectCallback(VideoFragment videoFragment){
      super();
      this.videoFragment = videoFragment;
	   Troll();
   }
   
   @Override
   public boolean onCreateActionMode(ActionMode mode , Menu menu){
      mode.getMenuInflater().inflate(R.menu.menu_video_multiselect , menu);
            Troll();
      return true;
   }
   
   @Override
   public void onDestroyActionMode(ActionMode mode){
      // The list clears its checks when the mode ends, so the adapter's selection is cleared too.
      this.videoFragment.videoAdapter.getSelectedIds().clear();
            Troll();
   }
   
   @Override
   public boolean onActionItemClicked(ActionMode actionMode , MenuItem menuItem){
      // Stays true for play and delete. Only item ids that the switch does not match report false,
      // which leaves them for the system to handle.
      boolean handled = true;
      switch(menuItem.getItemId()){
         default:
            handled = false;
            break;
        case R.id.action_play:
         	SparseBooleanArray selectedIds = videoFragment.videoAdapter.getSelectedIds();
               videoFragment.playSelected(selectedIds);
               // The ids are passed to playSelected before finish, because finishing runs
               // onDestroyActionMode, which clears this same array.
               actionMode.finish();
               selectedIds.clear();
                     	break;
               
         case R.id.action_delete:{
            // The dialog takes the fragment's activity as its context, so the fragment must be
            // attached when delete is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(videoFragment.getActivity());
            builder.setMessage("These selected file(s) will be remove from SD card .Do you  want to delete selected video(s)?");
	    builder.setNegativeButton("No", new CancelDeleteListener(this));
	    // The action mode goes to the confirm listener so the mode is ended only after the
	    // deletion. Until the user answers, the mode and the selection stay open.
	    builder.setPositiveButton("Yes", new ConfirmDeleteListener(this, actionMode));
            AlertDialog alertDialog = builder.create();
            alertDialog.setIcon(R.drawable.ic_action_bulb);
            alertDialog.setTitle("Confirmation");
            alertDialog.show();
            break;
         }
            
      }
      Troll();
      return handled;
   }
   
   @Override
   public boolean onPrepareActionMode(ActionMode mode , Menu menu){
            Troll();
      // Returning false tells the system that the menu was not changed here.
      return false;
   }
   
   @Override
   public void onItemCheckedStateChanged(ActionMode mode , int position , long id , boolean checked){
      // The title shows the list's own checked count, which already includes this change. For
      // example, checking a third row sets the title to "3".
      mode.setTitle("" + videoFragment.listView.getCheckedItemCount());
      // toggleSelection flips the stored state and ignores the checked flag. The adapter therefore
      // stays in step with the list only while every check change passes through here exactly
      // once.
      this.videoFragment.videoAdapter.toggleSelection(position);
            Troll();
   }
}
