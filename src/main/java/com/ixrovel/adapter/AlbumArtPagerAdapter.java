/*
 * Supplies ViewPager pages of album art for the playback queue. The constructor reads the queue's
 * song ids once from MusicUtils.service, but the page count comes from the cursor. Each page loads
 * its song's art through Glide from the media store's albumart URI, or shows a placeholder. The
 * play button shows on every page except the current queue position. Tapping the art hands the
 * position to an AlbumArtClickListener, which moves playback there and calls notifyDataSetChanged.
 * isViewFromObject and destroyItem depend on instantiateItem returning the inflated page view
 * itself.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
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

public class AlbumArtPagerAdapter extends PagerAdapter {
    /**
     * Decoded once from ic_placeholder_big and reused by every page that has no queue entry.
     */
    private final BitmapDrawable placeholderDrawable;
    private Activity activity;
    private Cursor cursor;
    /**
     * Queue snapshot read once in the constructor; nothing in this class reloads it.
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
     * MusicUtils.service and cursor must both be non-null, because both are dereferenced here.
     */
    public AlbumArtPagerAdapter(Activity activity, Cursor cursor) {
        Log.e("Cursor count",""+cursor.getCount());
        this.cursor = cursor;
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        songIds =  MusicUtils.service.getQueue();
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ic_placeholder_big);
        placeholderDrawable =new BitmapDrawable(activity.getResources(),placeholder);
        Troll();
    }

    /**
     * The page count comes from the cursor, but instantiateItem indexes songIds by position. Pages
     * past the queue snapshot show the placeholder.
     */
    @Override
    public int getCount() {
        Troll();
        return cursor.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Troll();
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false, so the view is attached explicitly by the addView call below.
        final View itemView = inflater.inflate(R.layout.pager_item, container,false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView5);
        ImageView playButton = (ImageView) itemView.findViewById(R.id.play);
        // A null queue, or a page past its end, shows the placeholder instead of indexing into the
        // array.
        if(songIds!=null && position<songIds.length){
            loadAlbumArt(songIds[position],imageView);
        } else {
            imageView.setImageDrawable(placeholderDrawable);
        }
        // Only the page at the current queue position hides its play button; resource 0 leaves the
        // button empty.
        if(position!=MusicUtils.service.getQueuePosition())
        {
            playButton.setImageResource(R.drawable.ic_play_circle_filled_white_48dp);
        }else
        {
            playButton.setImageResource(0);
        }
        // The listener receives playButton, not the art view, so that a tap can clear the button.
        imageView.setOnClickListener( new AlbumArtClickListener(this,position,playButton));
        container.addView(itemView);
       Troll();
        return itemView;
    }

    private void loadAlbumArt(long songId, ImageView imageView){
        Uri uri = Uri.parse("content://media/external/audio/media/" + songId + "/albumart");
        // Glide decodes at RGB_565 and center-crops. It shows albumart_mp_unknown_list while
        // loading, caches the source data on disk, and first displays a thumbnail at 30% size.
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
}
