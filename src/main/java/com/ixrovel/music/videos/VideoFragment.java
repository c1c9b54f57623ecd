/*
 * Queries the media store once into a cursor that backs both the list adapter and videoList, a
 * parallel list of id and title models, so a list position indexes both the same way. Item clicks,
 * play all and MultiSelectCallback all lead to startPlayer, which sends a list and a start index
 * to VideoPlayerActivity. deleteSelected takes paths and ids from the cursor, then queries again
 * and swaps in a new cursor and list. onDestroyView closes whichever cursor is current.
 */
package com.ixrovel.music.videos;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrovel.adapter.VideoListAdapter;
import com.numgaat.copyleft.R;
import com.velvodor.fenster.model.VideoModelSDCard;
import com.velvodor.fenster.play.FensterVideoFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * The videos of the media store, by title: a tap plays from that row, "play all" from the first,
 * and a long press selects rows to play or delete.
 */
public class VideoFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * buildVideoList reads _ID and TITLE, and deleteSelected reads DATA and _ID.
     */
    private static final String[] VIDEO_COLUMNS = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.DURATION};

    /**
     * Built from the same cursor in the same order, so index i here is adapter row i; it is
     * rebuilt whenever videoCursor is replaced.
     */
    ArrayList<VideoModelSDCard> videoList;
    VideoListAdapter videoAdapter;
    ListView listView;
    private Cursor videoCursor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        listView = (ListView) view.findViewById(R.id.video_list);
        videoCursor = queryVideos();
        videoList = buildVideoList(videoCursor);
        videoAdapter = new VideoListAdapter(getActivity(), R.layout.video_list_item, videoCursor, new String[]{}, new int[]{}, 0);
        listView.setAdapter(videoAdapter);
        listView.setOnItemClickListener(this);
        // In modal multiple choice mode, a long press opens an action mode and further taps toggle
        // rows; MultiSelectCallback handles that mode.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new MultiSelectCallback(this));
        view.findViewById(R.id.video_play_all).setOnClickListener(new PlayAllVideosClickListener(this));
        return view;
    }

    /** The same videos, in the same order, as the home screen counts. */
    private Cursor queryVideos() {
        // Rows with an empty title are left out, and titles are sorted with Android's UNICODE
        // collation.
        return getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS,
                MediaStore.Video.Media.TITLE + " != ''", null, MediaStore.Video.Media.TITLE + " COLLATE UNICODE");
    }

    private static ArrayList<VideoModelSDCard> buildVideoList(Cursor cursor) {
        ArrayList<VideoModelSDCard> list = new ArrayList<>();
        // A null cursor, or one with no rows (moveToFirst returns false), gives an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                VideoModelSDCard video = new VideoModelSDCard();
                video.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                list.add(video);
            } while (cursor.moveToNext());
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        playFromPosition(position);
    }

    /**
     * The full list and the index are sent, not just the one video; play all passes 0.
     */
    void playFromPosition(int position) {
        startPlayer(videoList, position);
    }

    void playSelected(SparseBooleanArray ids) {
        ArrayList<VideoModelSDCard> selected = new ArrayList<>();
        // The array can hold unchecked positions with the value false, so only true entries count;
        // keys come in ascending order, so {1:true, 4:false, 6:true} gives videos 1 then 6, played
        // from index 0.
        for (int i = 0; i < ids.size(); i++) {
            if (ids.valueAt(i)) {
                selected.add(videoList.get(ids.keyAt(i)));
            }
        }
        // If nothing is checked, no player is started.
        if (!selected.isEmpty()) {
            startPlayer(selected, 0);
        }
    }

    private void startPlayer(ArrayList<VideoModelSDCard> videos, int position) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        // An ArrayList goes through the Serializable overload of putExtra, so each
        // VideoModelSDCard is serialized along with the list.
        intent.putExtra(FensterVideoFragment.KEY_VIDEO_LIST, videos);
        intent.putExtra(FensterVideoFragment.KEY_POSITION, position);
        startActivity(intent);
    }

    /** Removes the selected rows' files from storage and from the media store, then lists again. */
    void deleteSelected(SparseBooleanArray ids) {
        for (int i = 0; i < ids.size(); i++) {
            // Unchecked positions and positions that moveToPosition rejects are skipped.
            if (ids.valueAt(i) && videoCursor.moveToPosition(ids.keyAt(i))) {
                new File(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))).delete();
                long id = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                // The row is deleted by its content URI, the external video URI with the id
                // appended; id 17 adds /17. This runs whatever result File.delete returned.
                getActivity().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), null, null);
            }
        }
        // The old cursor stays open until swapCursor has handed the adapter the new one;
        // swapCursor does not close the cursor it replaces, so it is closed here.
        Cursor oldCursor = videoCursor;
        videoCursor = queryVideos();
        videoList = buildVideoList(videoCursor);
        videoAdapter.swapCursor(videoCursor);
        oldCursor.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The query can have returned null.
        if (videoCursor != null) {
            videoCursor.close();
        }
    }
}
