/*
 * Feeds each animated ARGB value into the title's text color on the owning loader's row, fading it
 * toward the palette color.
 */
package com.ixrovel.adapter;

import android.animation.ValueAnimator;

class TitleColorListener  implements ValueAnimator.AnimatorUpdateListener
{
    final   AlbumArtLoader owner;
    TitleColorListener(AlbumArtLoader albumArtLoader)	{ this.owner = albumArtLoader; }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.holder.titleText.setTextColor(((int)animation.getAnimatedValue()));
    }
}
