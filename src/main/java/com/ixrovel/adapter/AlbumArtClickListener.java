/*
 * Handles a tap on one album-art page. If the tapped page is not the service's current queue
 * position, it makes that position current, asks the owning adapter to rebuild its pages, and
 * empties the page's play-button image.
 */
package com.ixrovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixrovel.music.MusicUtils;

class AlbumArtClickListener implements View.OnClickListener {
    /**
     * The adapter whose pages are refreshed after a tap changes the queue position.
     */
    final AlbumArtPagerAdapter owner;
    final int position;
    final ImageView imageView;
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

    AlbumArtClickListener(final AlbumArtPagerAdapter owner, final int position, final ImageView imageView) {
        this.owner = owner;
        this.position = position;
        this.imageView = imageView;
        Troll();
    }

    @Override
    public void onClick(View v) {
        // Tapping the page that is already current does nothing, so the service is called only
        // when the position actually changes.
        if(position != MusicUtils.service.getQueuePosition())
        {

            MusicUtils.service.setQueuePosition(position);
            owner.notifyDataSetChanged();
            // imageView is the page's play button, not the art; resource id 0 leaves it with no
            // image, as instantiateItem does for the current page.
            imageView.setImageResource(0);
        }
        Troll();
    }
}
