package com.velvodor.fenster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.velvodor.fenster.play.FensterPlayer;

/**
 * The video surface: a VideoView that the controller drives as its FensterPlayer.
 */
public class FensterVideoView extends VideoView implements FensterPlayer {

    public FensterVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
