package com.ixrovel.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.numgaat.copyleft.R;

/**
 * The album-art tab of the dashboard player. Art can arrive before the view exists; it is kept and
 * shown once the view is made. A null bitmap clears the image.
 */
public class AlbumArtFragment extends Fragment {

    private ImageView albumArt;
    private Bitmap bitmap;

    public AlbumArtFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_art, container, false);
        albumArt = (ImageView) view.findViewById(R.id.album_art);
        albumArt.setImageBitmap(bitmap);
        return view;
    }

    @Override
    public void onDestroyView() {
        albumArt = null;
        super.onDestroyView();
    }

    public void setAlbumArt(Bitmap bmp) {
        bitmap = bmp;
        if (albumArt != null) {
            albumArt.setImageBitmap(bmp);
        }
    }
}
