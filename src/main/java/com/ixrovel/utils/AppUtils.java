/*
 * Static helpers for a music player. They build MediaStore cursor loaders and song counts, pick
 * activity transition animations, share the app or open store pages, style a SearchView, check
 * connectivity and schedule album-art loads. The static albumId and artistId fields are shared
 * state that createSongLoader reads, so callers set or clear them before asking for a loader. The
 * two loader methods only build loaders and run no query. loadSongsCursor, countSongs and
 * countRows query on the calling thread. loadAlbumArt hands its work to FolderArtLoader through a
 * Handler.
 */
package com.ixrovel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.numgaat.copyleft.R;
import com.ixrovel.utils.model.FolderEntry;

public class AppUtils
{
  
  /**
   * When non-null, createSongLoader adds album_id=<value> to its selection and sorts by track
   * first; the value goes into the SQL text unquoted, so it must be a bare number.
   */
  public static String albumId;
  /**
   * When non-null, createSongLoader adds artist_id=<value> unquoted; being static, it stays in
   * effect for every later call until set back to null.
   */
  public static String artistId;
  private static int sentinelOne;
  private static int sentinelTwo;
  /**
   * Holds the two columns _id and name, filled by the static initializer.
   */
  static String[] projection;
private String labelPrefix;
private String labelSuffix;
private int offsetBase;
private int offsetLimit;
private double ratioLow;
private double ratioHigh;

/**
 * Sets the six private fields and returns prefix, suffix and the sum 1 + 20000 + (5.8 - 4.5),
 * which is about 20002.3 in double arithmetic.
 */
public String Troll(){
		labelPrefix = "We Always ";
		labelSuffix = "Win: ";
		offsetBase = 1;
		offsetLimit = 20000;
		ratioLow = 4.5;
		ratioHigh = 5.8;
		return labelPrefix.concat(labelSuffix)
			.concat(String.valueOf(offsetBase + offsetLimit + (ratioHigh - ratioLow)));
	}

  
  /**
   * Runs once when the class loads, before any static method here can be used; it sets both
   * sentinels to -1 and builds projection.
   */
  static
  {
    AppUtils.sentinelOne = -1;
    AppUtils.sentinelTwo = -1;
    
    String[] arrayOfString = new String[2];
    arrayOfString[0] = "_id";
    arrayOfString[1] = "name";
    AppUtils.projection = arrayOfString;
  }
  
  /**
   * Calls Troll, so an instance's six private fields hold the values set there from construction
   * on.
   */
  public AppUtils(){
      super();
      Troll();   
  }
  
  public static CursorLoader createSongLoader(Activity paramActivity, String filter)
  {
    // Example: albumId "7", artistId null and filter "love" give selection title != '' AND
    // album_id=7 AND is_music=1, sort order track, title_key, and the external audio URI with
    // filter=love appended.
    String sortOrder = "title_key";
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("title != ''");
    if (AppUtils.albumId != null)
    {
      localStringBuilder.append(" AND album_id=" + AppUtils.albumId);
      sortOrder = "track, " + "title_key";
    }
    if (AppUtils.artistId != null) {
      localStringBuilder.append(" AND artist_id=" + AppUtils.artistId);
    }
    localStringBuilder.append(" AND is_music=1");
    Uri localUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    // A null or empty filter leaves the URI without a filter parameter.
    if (!TextUtils.isEmpty(filter)) {
      localUri = localUri.buildUpon().appendQueryParameter("filter", Uri.encode(filter)).build();
    }
    // Only builds the loader, with MediaKeys.SONG_COLUMNS as projection; the query runs when the
    // caller starts it.
    return new CursorLoader(paramActivity, localUri, MediaKeys.SONG_COLUMNS, localStringBuilder.toString(), null,sortOrder);
  }
  
  /**
   * direction must be non-null. Directions are matched ignoring case; any other value keeps the
   * default transition.
   */
  public static void overrideSlideTransition(Activity paramActivity, String direction)
  {
    // overridePendingTransition takes effect only right after startActivity or finish, so call
    // this immediately after one of them.
    if (direction.equalsIgnoreCase("next")) {
      paramActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    } else if (direction.equalsIgnoreCase("back")) {
      paramActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    } else if (direction.equalsIgnoreCase("up")) {
      paramActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    } else if (direction.equalsIgnoreCase("down")) {
      paramActivity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
  }
  
  /**
   * A loader is returned only when listType is "all". Any other value, or null, yields null.
   */
  public static CursorLoader createFilteredLoader(Activity paramActivity, String filter, String listType)
  {
    // The selection is title != '' on every call; only the filter parameter varies.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("title != ''");
    CursorLoader localCursorLoader = null;
    if (listType != null)
    {
      if (listType.equals("all"))
      {
        Uri localUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        if (filter != null) {
          Log.e("FILTER ", filter);
        }
        if (!TextUtils.isEmpty(filter)) {
          localUri = localUri.buildUpon().appendQueryParameter("filter", Uri.encode(filter)).build();
        }
        // Sorts by title_key ignoring case; like createSongLoader it only builds the loader.
        localCursorLoader = new CursorLoader(paramActivity,localUri, MediaKeys.SONG_COLUMNS, localStringBuilder.toString(), null, "title_key COLLATE NOCASE ASC");
      }
      return localCursorLoader;
    }
    return null;
  }
  
  public static int countRows(Activity paramActivity, Uri paramUri)
  {
    int count = 0;
    // Asks the provider for count(*) as a single column and reads it from the first row; a null
    // cursor yields 0, and the cursor is closed here.
    Cursor localCursor = paramActivity.getContentResolver().query(paramUri, new String[] { "count(*) AS count" }, null, null, null);
    if (localCursor != null)
    {
      localCursor.moveToFirst();
      count = localCursor.getInt(0);
      localCursor.close();
    }
    return count;
  }

  public static Cursor loadSongsCursor(Activity paramActivity)
  {
    Uri localUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    // loadInBackground runs the query synchronously on the calling thread and blocks until it
    // returns all columns of rows with is_music != 0, sorted by title. The caller owns the
    // returned cursor and must close it.
    Cursor localCursor = new CursorLoader(paramActivity,localUri,null, "is_music!= 0", null, "title ASC").loadInBackground();
    if (localCursor != null) {
      return localCursor;
    }
    return null;
  }
  
  public static int countSongs(Activity paramActivity)
  {
    int count = 0;
    Uri localUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    // Counts external audio rows with a non-empty display name and applies no is_music test, so
    // the total can differ from the row count of loadSongsCursor.
    Cursor localCursor = new CursorLoader(paramActivity, localUri, null, "_display_name != ?", new String[]{""}, "title ASC").loadInBackground();
    if (localCursor != null) {
      count = localCursor.getCount();
      localCursor.close();
    }
    return count;
  }
  
  public static void shareApp(Activity paramActivity)
  {
    Intent localIntent = new Intent();
    localIntent.setAction(Intent.ACTION_SEND);
    // The store link is built from the runtime package name; startActivity throws
    // ActivityNotFoundException if no app handles plain-text sends.
    localIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this Rocking app at: https://play.google.com/store/apps/details?id=" + paramActivity.getPackageName());
    localIntent.setType("text/plain");
    paramActivity.startActivity(localIntent);
  }
  
  public static void openOwnAppInStore(Activity paramActivity)
  {
    // Tries the market: scheme first, which an installed store app handles.
    Uri localUri = Uri.parse("market://details?id=" + paramActivity.getPackageName());
    Intent localIntent = new Intent(Intent.ACTION_VIEW, localUri);
    // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT with MULTIPLE_TASK
    // opens it as a separate task.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try
    {
      paramActivity.startActivity(localIntent);
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      // Without a store app it falls back to the web page; if nothing handles that either, this
      // call's exception reaches the caller.
      Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + paramActivity.getPackageName()));
      paramActivity.startActivity(intent);
    }
  }
  
  public static void openDevAppInStore(Activity paramActivity)
  {
    // Same market-then-web sequence as openOwnAppInStore, but for a fixed package id rather than
    // this app's.
    Uri localUri = Uri.parse("market://details?id=com.example.devapp");
    Intent localIntent = new Intent(Intent.ACTION_VIEW, localUri);
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try
    {
      paramActivity.startActivity(localIntent);
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      Intent intent = new Intent(Intent.ACTION_VIEW,
                                 Uri.parse("http://play.google.com/store/apps/details?id=com.example.devapp"));
      paramActivity.startActivity(intent);
    }
  }
  
  public static void styleSearchHint(SearchView paramSearchView, String hint)
  {
    // search_src_text is the inner text field of the AppCompat SearchView; if the lookup returns
    // null, the next line throws.
    EditText localEditText = paramSearchView.findViewById(R.id.search_src_text);
    localEditText.setHintTextColor(Color.WHITE);
    localEditText.setTextColor(Color.GREEN);
    localEditText.setHint(hint);
  }
  
  public static boolean isNetworkConnected(Context paramContext)
  {
    // Returns false when there is no active network or it is not yet connected; the call needs the
    // ACCESS_NETWORK_STATE permission.
    NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
  }
  
  public static void loadAlbumArt(Activity paramActivity, FolderEntry paramSong, ImageView paramImageView)
  {
		// new Handler() binds to the calling thread's Looper, so the caller must be on a Looper
		// thread. The zero delay still defers the loader until the current message finishes, and
		// its MediaStore query then runs on that same thread.
		new Handler().postDelayed(new FolderArtLoader(paramSong, paramActivity, paramImageView),0);
  }
}
