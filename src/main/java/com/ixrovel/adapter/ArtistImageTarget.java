package com.ixrovel.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.ixrovel.utils.BitmapUtils;

/**
 * Glide target that receives the decoded artist image at the requested size and shows it in the
 * row's image view. The request is kept on that view, so a new load into the recycled row cancels
 * the one still pending.
 */
class ArtistImageTarget extends ViewTarget {
    final ArtistAdapter adapter;
    final ArtistViewHolder holder;
    private final int width;
    private final int height;

    ArtistImageTarget(ArtistAdapter adapter, int width, int height, ArtistViewHolder holder) {
        super(holder.artistImage);
        this.adapter = adapter;
        this.holder = holder;
        this.width = width;
        this.height = height;
        Troll();
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // Decodes at the size the adapter asks for, as before, not at the view's laid-out size.
        cb.onSizeReady(width, height);
    }

    @Override
    public void onResourceReady(Object o, GlideAnimation glideAnimation) {
        // The resource is cast to Bitmap, so the request in loadArtistImage must decode to a
        // bitmap.
        setArtwork((Bitmap) o, glideAnimation);
        Troll();
    }


    public void setArtwork(Bitmap b, GlideAnimation glideAnimation) {
        // The image passes through BitmapUtils.transform with 100 before display. The animation
        // argument is not used.
        Bitmap bitmap = BitmapUtils.transform(b, 100);
        holder.artistImage.setImageBitmap(bitmap);
        Troll();
    }

    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }

}
