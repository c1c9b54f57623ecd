/*
 * Plays videos from a list passed in the fragment arguments and answers the buttons of the
 * controller laid over it. onViewCreated finds the views and hands the controller the video view
 * as its player and this fragment as its listener. It then plays the start index and shows the
 * controls. Each video change goes through playVideo, which keeps the position field in step, so
 * sharing and the next and previous buttons act on the video on screen. onDestroyView cancels the
 * controller's progress timer before the views are torn down.
 */
package com.velvodor.fenster.play;

import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvodor.fenster.R;
import com.velvodor.fenster.controller.MyMediaPlayerControllerM;
import com.velvodor.fenster.model.VideoModelSDCard;
import com.velvodor.fenster.view.FensterVideoView;

import java.util.ArrayList;

/**
 * Plays one video of a list under the controller; the controller's buttons move through the
 * list, share the video and turn the screen. The list and the start position come as arguments.
 */
public class FensterVideoFragment extends Fragment implements FensterVideoStateListener {
    /**
     * Argument keys: the list must be a Serializable ArrayList of VideoModelSDCard, and the
     * position an index into it.
     */
    public static final String KEY_VIDEO_LIST = "video_list";
    public static final String KEY_POSITION = "position";

    private FensterVideoView textureView;
    private MyMediaPlayerControllerM fensterMediaPlayerController;
    private TextView titleView;
    private ArrayList<VideoModelSDCard> videoList;
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fenster_video, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textureView = (FensterVideoView) view.findViewById(R.id.play_video_texture);
        fensterMediaPlayerController = (MyMediaPlayerControllerM) view.findViewById(R.id.play_video_controller);
        titleView = (TextView) view.findViewById(R.id.textholder);
        // The controller needs the player and this listener before its first show or touch.
        fensterMediaPlayerController.setMediaPlayer(textureView);
        fensterMediaPlayerController.setOnPlayStateListener(this);
        // The arguments bundle must be present; a missing position reads 0 through Bundle.getInt.
        videoList = (ArrayList<VideoModelSDCard>) getArguments().getSerializable(KEY_VIDEO_LIST);
        position = getArguments().getInt(KEY_POSITION);
        playVideo(position);
        fensterMediaPlayerController.show();
    }

    private void playVideo(int index) {
        position = index;
        // The index must lie within the list or get throws; onNext and onPrevous check the bounds
        // before calling.
        VideoModelSDCard video = videoList.get(index);
        textureView.setVideoURI(getVideoUri(video));
        textureView.start();
        fensterMediaPlayerController.setState(MyMediaPlayerControllerM.CURRENT_STATE_PLAYING);
        titleView.setText(video.getTitle());
    }

    private Uri getVideoUri(VideoModelSDCard video) {
        // Builds the media-store content URI by appending the video's id as the last path segment,
        // so id 42 ends in "/42".
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId());
    }

    @Override
    public void onChangeConfiguration() {
        // Flips the requested orientation from the current one: landscape asks for portrait, and
        // portrait or any other value asks for landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void shareVideo() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, getVideoUri(videoList.get(position)));
        startActivity(Intent.createChooser(share, "Share video using"));
    }

    @Override
    public void onNext() {
        // No wrap-around: with three videos and position 2 the call does nothing.
        if (position < videoList.size() - 1) {
            playVideo(position + 1);
        }
    }

    @Override
    public void onPrevous() {
        if (position > 0) {
            playVideo(position - 1);
        }
    }

    @Override
    public void lockScreen() {
        // The controller hides its own controls while locked.
    }

    @Override
    public void showTitle(int visibility) {
        titleView.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        // Stops the controller's progress timer before the views go.
        fensterMediaPlayerController.cancelProgressTimer();
        super.onDestroyView();
    }
}
