/*
 * Copies each animated ARGB value into the bottom bar background of the owning loader's row, so
 * the bar fades toward the palette color.
 */
package com.ixrovel.adapter;

import android.animation.ValueAnimator;

class BackgroundColorListener  implements ValueAnimator.AnimatorUpdateListener
{
    final   AlbumArtLoader owner;

    BackgroundColorListener(AlbumArtLoader albumArtLoader)	{ this.owner = albumArtLoader; }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ArgbEvaluator yields boxed integers, and the cast unboxes each one.
        owner.holder.bottomBar.setBackgroundColor((int)animation.getAnimatedValue());
    }
}
