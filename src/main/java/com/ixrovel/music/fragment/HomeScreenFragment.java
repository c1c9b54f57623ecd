/*
 * Fragment for the home screen. It inflates a layout of count rows and fills each row with a count
 * plus a label. In onActivityCreated it first shows counts cached in PreferenceHelper, then
 * replaces them: songs and playlists arrive later from LoadCountsTask through onCountsLoaded,
 * while folders, albums, artists and videos are counted on the spot. Each update method shares
 * rootView, so onCreateView must run first, and each re-saves its count and reattaches the row's
 * click listener. onResume reconnects a showing time picker dialog to this fragment.
 */
package com.ixrovel.music.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.CursorLoader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.mediaquery.MediaQueries;
import com.ixrovel.home.MediaCountsCallback;
import com.ixrovel.home.LoadCountsTask;
import com.ixrovel.home.MediaCounts;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.AppUtils;
import com.ixrovel.utils.PreferenceHelper;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class HomeScreenFragment extends Fragment implements MediaCountsCallback, TimePickerDialog.OnTimeSetListener
{
    /**
     * Assigned in onCreateView. Every update method looks up its TextView here, so none can run
     * before inflation.
     */
    private View rootView;
    /**
     * Found by the tag "Timepickerdialog" in onResume, so a dialog already showing under that tag
     * reports to this instance again.
     */
    private TimePickerDialog timePickerDialog;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    // Builds a constant string; callers ignore the result.
    public String Troll()
    {
        trollvar1="We Always ";
        trollvar2="Win: ";
        trollvar3=1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6=5.8;

        String prefix=trollvar1.concat(trollvar2);
        int sum=trollvar3+trollvar4;
        double difference=trollvar6-trollvar5;
        double total=sum+difference;
        return prefix.concat(String.valueOf(total));
    }

    public HomeScreenFragment()
    {
        Troll();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Lets the hardware volume keys adjust the music stream while this activity is in front.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.activity_home_screen_noimage2, container, false);

        // The video row gets its listener once here. The other rows get theirs only when their
        // count is written.
        rootView.findViewById(R.id.video_holder).setOnClickListener(new VideoClickListener(this));

        Troll();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Cached values go up first, so the last-known numbers appear before any query. Any
        // exception thrown here is only logged, and the fresh loads below still run.
        try
        {

            setupEqualizerButton();

            updateVideoCount();

            String totalCountStr=PreferenceHelper.getPreference(getActivity(),"TOTAL_SONGS");
            String totalAlbumsStr=PreferenceHelper.getPreference(getActivity(),"TOTAL_ALBUM");
            String totalArtistsStr=PreferenceHelper.getPreference(getActivity(),"TOTAL_ARTIST");
            String totalPlaylistCountStr=PreferenceHelper.getPreference(getActivity(),"TOTAL_PLAYLIST");
            String totalFoldersStr=PreferenceHelper.getPreference(getActivity(),"TOTAL_SONGS_FOLDER");

            // Only the songs key is checked. The other four values are passed as read, so a
            // missing one shows as the text "null" before its label.
            if (totalCountStr!=null)
            {

                updateSongCount(totalCountStr);
                updatePlaylistCount(totalPlaylistCountStr);
                updateFolderCount(totalFoldersStr);
                updateAlbumCount(totalAlbumsStr);
                updateArtistCount(totalArtistsStr);

            }
        }
        catch (Exception e)
        {
            Log.e("Exception ",e.toString());
        }
        // Results arrive later through onCountsLoaded, which replaces the song and playlist counts.
        new LoadCountsTask(getActivity(), this).execute();

        // The folder row is filled from AppUtils.countSongs, not from a folder query.
        updateFolderCount("" + AppUtils.countSongs(getActivity()));
        // The album and artist counts are the row counts of their cursors, taken on the calling
        // thread; moveToFirst does not affect getCount. For example, 42 rows show "42 " plus the
        // albums title and are saved as "42". updateAlbumCount has already saved this value once.
        Cursor cr = MediaQueries.queryAlbums(getActivity());
        // A null cursor leaves the cached count on screen.
        if (cr != null) {
            cr.moveToFirst();
            updateAlbumCount("" + cr.getCount());
            PreferenceHelper.savePreference(getActivity(), "TOTAL_ALBUM", "" + cr.getCount());

            cr.close();
        }
        // The variable is reused; the album cursor was closed above.
        cr = MediaQueries.queryArtists(getActivity());
        if (cr != null) {
            cr.moveToFirst();
            updateArtistCount("" + cr.getCount());
            PreferenceHelper.savePreference(getActivity(), "TOTAL_ARTIST", "" + cr.getCount());
            cr.close();
        }

        Troll();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        Troll();
    }

    private void setupEqualizerButton()
    {
        // The view id equilizer is wired to the listener that opens NowPlaying.
        rootView.findViewById(R.id.equilizer).setOnClickListener(new HomeNowPlayingClickListener(this));
        Troll();
    }



    /**
     * The video count is never shown from cache; it is queried fresh on each onActivityCreated. It
     * is saved under TOTAL_VIDEOS, but this class never reads that key back.
     */
    private void updateVideoCount()
    {
        Cursor videoCursor=queryVideoCursor();

        if (videoCursor!=null)
        {

            int videoCount=videoCursor.getCount();
            TextView videoCountTextView = (TextView)rootView.findViewById(R.id.videoscountextView2);
            // For 5 rows this shows "5 " followed by the videos_title string.
            videoCountTextView.setText(videoCount+" "+getResources().getString(R.string.videos_title));
            PreferenceHelper.savePreference(getActivity(),"TOTAL_VIDEOS",""+videoCount);
            Log.e("Coun Of Video", videoCursor.getCount() + "");
            videoCursor.close();
        }

        Troll();
    }


    /**
     * Calls loadInBackground directly, so the query runs synchronously on the caller's thread
     * rather than through a LoaderManager. The result can be null, which the caller checks. The
     * selection drops rows whose title equals the empty string, and the order is by title using
     * the UNICODE collation.
     */
    private Cursor queryVideoCursor()
    {
        String[] videoProjection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE};
        CursorLoader cursorLoader = new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, MediaStore.Video.Media.TITLE + " != ''", null,MediaStore.Video.Media.TITLE+" COLLATE UNICODE");
        Cursor summaryCursor = cursorLoader.loadInBackground();
        Troll();

        return summaryCursor;
    }

    /**
     * Each update method caches its count, writes the label and attaches a new click listener. As
     * a result, a row becomes clickable only after its count has been shown once.
     */
    private void updateArtistCount(String count)
    {
        PreferenceHelper.savePreference(getActivity(),"TOTAL_ARTIST",""+count);
        TextView artistCountTextView = (TextView) rootView.findViewById(R.id.artisttextView2);
        artistCountTextView.setText(count+"  "+ getResources().getString(R.string.artists_title));
        rootView.findViewById(R.id.artistHolder).setOnClickListener(new ArtistClickListener(this));
        Troll();
    }

    private void updateAlbumCount(String count)
    {
        PreferenceHelper.savePreference(getActivity(),"TOTAL_ALBUM",""+count);
        TextView albumCountTextView = (TextView) rootView.findViewById(R.id.albumtextView2);
        albumCountTextView.setText(count+" "+getResources().getString(R.string.albums_title));
        rootView.findViewById(R.id.albumHolder).setOnClickListener(new AlbumClickListener(this));
        Troll();
    }

    private void updateFolderCount(String count)
    {
        PreferenceHelper.savePreference(getActivity(),"TOTAL_SONGS_FOLDER",""+count);
        TextView folderCountTextView = (TextView) rootView.findViewById(R.id.foldertextView2);
        // toLowerCase() uses the default locale.
        folderCountTextView.setText(count+" "+getResources().getString(R.string.folder_home).toLowerCase());
        rootView.findViewById(R.id.folder).setOnClickListener(new FolderClickListener(this));
        Troll();
    }

    /**
     * Unlike its siblings, this method saves no preference; the TOTAL_PLAYLIST value read in
     * onActivityCreated is not written by this class.
     */
    private void updatePlaylistCount(String count)
    {
        TextView playlistCountTextView = (TextView) rootView.findViewById(R.id.playlisttextView2);
        playlistCountTextView.setText(count+" "+getResources().getString(R.string.playlists_title));
        rootView.findViewById(R.id.playlist).setOnClickListener(new PlaylistClickListener(this));
        Troll();
    }

    /**
     * Also wires the play-all button, so that button has no listener until a song count has been
     * shown.
     */
    private void updateSongCount(String count)
    {
        PreferenceHelper.savePreference(getActivity(),"TOTAL_SONGS",""+count);
        ((TextView) rootView.findViewById(R.id.allsongs)).setText(count+" "+getResources().getString(R.string.tracks_title));
        rootView.findViewById(R.id.allsongs_holder).setOnClickListener(new AllSongsClickListener(this));
        rootView.findViewById(R.id.playall).setOnClickListener(new PlayAllClickListener(this));
        Troll();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The lookup goes through the activity's framework FragmentManager, not the support one,
        // because that is where the dialog is looked up under this tag. A null result means no
        // dialog is showing.
        timePickerDialog = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Timepickerdialog");
        if (timePickerDialog != null)
        {
            timePickerDialog.setOnTimeSetListener(this);
        }
        // Runs on every resume, after any dialog listener has been restored.
        CommonUtils.applyLanguage(getActivity());
        Troll();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute)
    {
        Troll();
    }

    /**
     * Called by LoadCountsTask with counts as strings. Only songs and playlists are used. If the
     * fragment is no longer attached, getResources throws, and the exception is only logged.
     */
    @Override
    public void onCountsLoaded(MediaCounts mediaCounts)
    {
        try
        {
            updateSongCount(mediaCounts.totalSongs);
            updatePlaylistCount(mediaCounts.totalPlaylists);
        } catch (Exception e)
        {
            Log.e("Exception ", e.toString());
        }
        Troll();
    }
}
