/*
 * On click, deletes one playlist from MediaStore's external playlists table through the owner's
 * ContentResolver. It then shows a short confirmation toast and closes the dialog that offered the
 * action. The delete runs on the click thread, and the dialog closes only after it returns.
 */
package com.ixrovel.music.fragment;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.numgaat.copyleft.R;

class PlaylistDeleteClickListener implements View.OnClickListener
{

    PlaylistDeleteClickListener(AlbumsFragment albumsFragment, int playlistId, AlertDialog alertdialog)
    {
        owner = albumsFragment;
        this.playlistId = playlistId;
        dialog = alertdialog;
        Troll();
    }

    @Override
    public void onClick(View view)
    {
        // For example, playlistId 12 appends /12 to the playlists URI, so the delete addresses
        // that single row.
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, playlistId);
        // owner.getActivity() is called for both the resolver and the toast, so the fragment must
        // still be attached when the click arrives.
        owner.getActivity().getContentResolver().delete(uri, null, null);
        Toast.makeText(owner.getActivity(), R.string.playlist_deleted_message, Toast.LENGTH_SHORT).show();
        if (owner.cursor.getCount() == 0);
        // Dismissal comes last, so the dialog stays open until the delete and toast calls have
        // finished.
        dialog.dismiss();
        Troll();
    }

    final AlbumsFragment owner;

    final int playlistId;

    final AlertDialog dialog;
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
