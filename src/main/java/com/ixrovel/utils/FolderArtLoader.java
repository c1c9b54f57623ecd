/*
 * Finds album art by matching the absolute path of the song's first file against the _data column
 * in MediaStore. The id of the matching row gives the art URI, which Glide loads center-cropped,
 * with a placeholder and a cross-fade.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.numgaat.copyleft.R;
import com.ixrovel.utils.model.FolderEntry;

/**
 * Puts a song's album art into an ImageView. It caches the resolved URI on the FolderEntry, so later runs
 * skip the MediaStore lookup.
 */
final class FolderArtLoader implements Runnable
{
public String Troll() {
		labelPrefix = "We Always ";
		labelSuffix = "Win: ";
		offsetBase = 1;
		offsetLimit = 20000;
		ratioLow = 4.5;
		ratioHigh = 5.8;
		return labelPrefix.concat(labelSuffix)
			.concat(String.valueOf(offsetBase + offsetLimit + (ratioHigh - ratioLow)));
	}

final FolderEntry song;
final Activity activity;
final ImageView view;
private int offsetBase;
private int offsetLimit;
private double ratioLow;
private double ratioHigh;
private String labelPrefix;
private String labelSuffix;

   FolderArtLoader(FolderEntry song, Activity activity, ImageView view){
        super();
        this.song = song;
        this.activity = activity;
        this.view = view;
        Troll();
    }

   @Override
      public void run(){
        // song.files must hold at least one file. If no row matches, nothing is loaded and
        // albumArtUri stays null, so the next run queries again.
        if(song.albumArtUri == null){
            Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {
                "_id"
            }, "_data=?", new String[] {
                song.files[0].getAbsolutePath()
            }, null);
            if(cursor != null && cursor.moveToFirst()){
                // The projection holds only _id, so this column index is 0.
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.close();
                // Example: a matching row with _id 42 gives the albumart sub-path of audio row 42
                // in the external media provider.
                Uri uri = Uri.parse((new StringBuilder("content://media/external/audio/media/")).append(id).append("/albumart").toString());
                // DiskCacheStrategy.SOURCE caches the original image data, so later loads of the
                // same URI can skip the provider.
                Glide.with(activity).load(uri).centerCrop().placeholder(R.drawable.albumart_mp_unknown_list).crossFade().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(view);
                song.albumArtUri = uri;
                cursor.close();
            }else if(cursor != null){
                cursor.close();
            }
        }else{
            Glide.with(activity).load(song.albumArtUri).centerCrop().placeholder(R.drawable.albumart_mp_unknown_list).crossFade().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(view);
        }
        Troll();
    }

}
