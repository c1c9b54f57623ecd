/*
 * Supplies ViewPager pages of album art, one for each song in the queue read from
 * MusicUtils.service. While the activity is not finishing, each page loads its art through Glide
 * from the media store's albumart URI; otherwise it shows a placeholder. The play button is hidden
 * on the current queue position. Tapping the art passes the position to a NowPlayingClickListener,
 * which changes the queue position and calls notifyDataSetChanged. refresh reloads the queue.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt, so art and play buttons
 * follow the new state.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.numgaat.copyleft.R;
import com.ixrovel.music.MusicUtils;

import java.util.ArrayList;

public class NowPlayingPagerAdapter extends PagerAdapter {
    /**
     * Decoded once from ic_placeholder_big and shared by every page that cannot load art.
     */
    private final BitmapDrawable placeholderDrawable;
    private Activity activity;
    /**
     * Queue snapshot that getCount reads its length from, so it must be non-null whenever the
     * pager asks for the count. refresh replaces it.
     */
    long[] songIds;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = new StringBuilder().append(trollvar1).append(trollvar2).toString();
        int varmethod2 =  trollvar3 + trollvar4 ;
        double varmethod3 =  trollvar6 - trollvar5;
        double varmethod4 =  varmethod2+ varmethod3;
        return new StringBuilder().append(varmethod1).append(  varmethod4    ).toString();
    }

    LayoutInflater inflater;
    /**
     * songList is ignored. The queue is read from MusicUtils.service, which must be non-null
     * here.
     */
    public NowPlayingPagerAdapter(Activity activity, ArrayList songList) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        songIds = MusicUtils.service.getQueue();
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ic_placeholder_big);
        placeholderDrawable = new BitmapDrawable(activity.getResources(), placeholder);
        Troll();
    }

    @Override
    public int getCount() {
        Troll();
        // The page count equals the queue length, e.g. a queue of 5 ids gives pages 0 to 4, which
        // are the indices instantiateItem reads.
        return songIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Troll();
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = inflater.inflate(R.layout.pager_item, container,false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView5);
        ImageView playButton = (ImageView) itemView.findViewById(R.id.play);
        String artworkUri = null;
        if (artworkUri == null && songIds != null) {
            if( songIds!=null && songIds.length>0) {
                // Art is loaded only while the activity is not finishing; otherwise the page falls
                // back to the placeholder.
                if(activity!=null && !activity.isFinishing()) {
                  // position is used without a bounds check, so this relies on getCount matching
                  // songIds.length.
                  loadAlbumArt(songIds[position],imageView);
                } else {
                    imageView.setImageDrawable(placeholderDrawable);
                }
            } else{
                imageView.setImageDrawable(placeholderDrawable);
            }
        } else {
            imageView.setImageDrawable(placeholderDrawable);
        }
        // With no bound service, control takes the else branch, so the button is made transparent
        // like the current page's.
        if(MusicUtils.service != null && position != MusicUtils.service.getQueuePosition())
        {
            playButton.setImageResource(R.drawable.ic_play_circle_filled_white_48dp);
        }else
        {
            playButton.setImageResource(android.R.color.transparent);
        }
        // The listener gets the play button so it can clear it when a tap changes the queue
        // position.
        imageView.setOnClickListener( new NowPlayingClickListener(this,position,playButton));
        container.addView(itemView);
        Troll();
        return itemView;
    }

    private void loadAlbumArt(long songId, ImageView imageView){
        Uri uri = Uri.parse("content://media/external/audio/media/" + songId + "/albumart");
        Glide.with(activity)
                .load(uri)
                .asBitmap()
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.albumart_mp_unknown_list)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(0.3f)
                .into(imageView);
        Troll();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires pager_item's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
        Troll();
    }

    /**
     * With no service bound, the old snapshot and the pages are left unchanged.
     */
    public void refresh() {
        if(MusicUtils.service!=null) {
            songIds = MusicUtils.service.getQueue();
            notifyDataSetChanged();
        }
        Troll();
    }

    // Makes every page get recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        Troll();
        return POSITION_NONE;
    }
}
