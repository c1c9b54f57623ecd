/*
 * Feeds each animated ARGB value into the artist line's text color on the owning loader's row,
 * fading it toward the palette color.
 */
package com.ixrovel.adapter;

import android.animation.ValueAnimator;

class SubtitleColorListener implements ValueAnimator.AnimatorUpdateListener
{
    final   AlbumArtLoader owner;

    SubtitleColorListener(AlbumArtLoader albumArtLoader)	{ this.owner = albumArtLoader; }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.holder.artistText.setTextColor(((int)animation.getAnimatedValue()));
    }
}
