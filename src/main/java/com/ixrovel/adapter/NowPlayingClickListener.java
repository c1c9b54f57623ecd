/*
 * Handles a tap on a now-playing page. When the page's position differs from the service's current
 * queue position, playback moves there, the owning NowPlayingPagerAdapter rebuilds its pages, and
 * the page's play button is made transparent.
 */
package com.ixrovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixrovel.music.MusicUtils;

class NowPlayingClickListener implements View.OnClickListener {
    final NowPlayingPagerAdapter owner;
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

    NowPlayingClickListener(final NowPlayingPagerAdapter owner, final int position, final ImageView imageView) {
        this.owner = owner;
        this.position = position;
        this.imageView = imageView;
        Troll();
    }
    @Override
    public void onClick(View v) {
        // MusicUtils.service is dereferenced directly, so it must be bound when the tap arrives.
        if(position != MusicUtils.service.getQueuePosition())
        {
            MusicUtils.service.setQueuePosition(position);
            owner.notifyDataSetChanged();
            // imageView is the play button passed in by instantiateItem; making it transparent
            // matches the current page's button.
            imageView.setImageResource(android.R.color.transparent);
        }
        Troll();
    }
}
