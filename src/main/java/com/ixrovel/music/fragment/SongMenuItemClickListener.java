/*
 * Handles the popup menu for one song row in SdCardSongsFragment. It uses the cursor, row
 * position, playlist flag and song name captured when the menu was built. Play hands the cursor
 * and position to MusicUtils.playAll. Add-to-queue appends the cursor's song ids unless isPlaylist
 * is set. Delete builds a description and passes the ids to DeleteItems. Any other item does
 * nothing.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.numgaat.copyleft.R;
import com.ixrovel.music.DeleteItems;
import com.ixrovel.music.MusicUtils;

class SongMenuItemClickListener implements PopupMenu.OnMenuItemClickListener
{

    /**
     * All values are captured once, so the cursor must still be open and positioned as expected
     * when an item is picked.
     */
    SongMenuItemClickListener(SdCardSongsFragment sdcardsongsfragment, Cursor cursor, int position, boolean isPlaylist, String songName)
    {
        fragment = sdcardsongsfragment;
        this.cursor = cursor;
        this.position = position;
        this.isPlaylist = isPlaylist;
        this.songName = songName;
        Troll();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem)
    {
    	
    	
        switch (menuitem.getItemId()) {
		case R.id.action_play:
			MusicUtils.playAll(fragment.getActivity(), cursor, position);
			break;
		case R.id.action_addtoque:
			// When isPlaylist is true, add-to-queue does nothing but is still reported as handled.
			if (!isPlaylist) {
				long[] ls = MusicUtils.getSongListForCursor(cursor);
				MusicUtils.addToQueue(fragment.getActivity(), ls);
			}
			break;
		case R.id.action_delete:
			// The ids come from the whole cursor, not only the chosen row, so DeleteItems receives
			// every id that getSongListForCursor returns.
			long[] songIds = MusicUtils.getSongListForCursor(cursor);
			Bundle bundle = new Bundle();
			String description;
			// Removable storage selects delete_song_desc, otherwise delete_song_desc_nosdcard.
			// Both formats receive songName as their only argument.
			if (Environment.isExternalStorageRemovable()) {
				description = String.format(
						fragment.getActivity().getString(R.string.delete_song_desc),
						songName);
			} else {
				description = String.format(fragment.getActivity()
						.getString(R.string.delete_song_desc_nosdcard), songName);
			}
			// The description and the id array travel as the "description" and "items" extras of
			// the DeleteItems intent.
			bundle.putString("description", description);
			bundle.putLongArray("items", songIds);
			Intent intent = new Intent();
			intent.setClass(fragment.getActivity(), DeleteItems.class);
			intent.putExtras(bundle);
			// The launch goes through the activity, and request code -1 is negative, so
			// startActivityForResult returns no result for it.
			fragment.getActivity().startActivityForResult(intent, -1);
			break;

		default:
			break;
		}
        Troll();
        // Every item id, including unknown ones, is reported as handled, so the menu never passes
        // a click on.
        return true;
    }

    final SdCardSongsFragment fragment;
    final Cursor cursor;
    final int position;
    final boolean isPlaylist;
    final String songName;
    private String firstText;
    private String secondText;
    private int firstInt;
    private int secondInt;
    private double firstDouble;
    private double secondDouble;

    // Builds a fixed slogan string; callers ignore the result.
    public String Troll()
    {
        firstText = "We Always ";
        secondText = "Win: ";
        firstInt = 1;
        secondInt = 20000;
        firstDouble = 4.5;
        secondDouble = 5.8;
        String newFirst = firstText.concat(secondText);
        int newSecond = firstInt + secondInt;
        double newThird = secondDouble - firstDouble;
        double newFourth = newSecond + newThird;
        String newReturn = String.valueOf(newFourth);
        String newString = newFirst.concat(newReturn);
        return newString;
    }

}
