/*
 * Loads one album cover for a grid row, colors the row from the cover's palette and fades those
 * colors in. doInBackground may first wait a staggered delay, then decodes the file or a
 * placeholder into artBitmap and starts palette generation. The PaletteColorApplier callback calls
 * extractColors, cachePalette and startColorAnimations in that order, and onPostExecute puts the
 * bitmap into the holder's image. The three animators drive BackgroundColorListener,
 * TitleColorListener and SubtitleColorListener, which reach the row through this object's holder.
 * cachePalette does nothing here, so subclasses decide whether the colors are stored.
 */
package com.ixrovel.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.util.Log;

import com.numgaat.copyleft.R;

import java.io.File;

import lombok.SneakyThrows;
import task.Action;

class AlbumArtLoader extends Action
{
    /**
     * host supplies the fragment whose context and resources are used for color lookups and for
     * the placeholder decode.
     */
    final AlbumCursorAdapter host;
    AlbumViewHolder holder;
    long albumId;
    private String artPath;
    /**
     * Multiplier for the pause before loading; each step adds 100 ms.
     */
    private int delayStep;
    /**
     * Null until loadBitmap runs, and still null if decoding fails; the palette step and
     * onPostExecute both do nothing while it is null.
     */
    private Bitmap artBitmap;
    private ValueAnimator backgroundAnimator;
    private ValueAnimator titleAnimator;
    private ValueAnimator subtitleAnimator;

    public AlbumArtLoader(AlbumCursorAdapter host, String artPath, AlbumViewHolder holder, long albumId, int delayStep)
    {
        this.host = host;
        this.artPath = artPath;
        this.holder = holder;
        this.albumId = albumId;
        this.delayStep = delayStep;
    }

    @NonNull
    @Override
    public String getLogTag()
    {
        return "AlbumListAdapter-TAG";
    }

    @Nullable
    @Override
    @SneakyThrows
    protected Object doInBackground()
    {
        // When animated is false the pause is 500 ms plus 100 ms per step, so a delayStep of 3
        // waits 800 ms before decoding.
        if (!AlbumCursorAdapter.animated)
            Thread.sleep(500L + (100 * delayStep)); //staggered delay per item before loading

        loadBitmap();

        // Palette generation runs asynchronously and reports to PaletteColorApplier; without a
        // bitmap no colors are applied or cached.
        if (artBitmap != null)
            Palette.from(artBitmap).generate(new PaletteColorApplier(this));

        return null;
    }

    @Override
    protected void onPostExecute(@Nullable Object object)
    {
        if (artBitmap != null)
            holder.artImage.setImageBitmap(artBitmap);
    }

    /**
     * Animates the bottom bar from the literal start color, and both texts from R.color.textcolor,
     * to the palette colors over 800 ms each; an exception during setup is only logged, and any
     * animator already started keeps running.
     */
    void startColorAnimations(int colorBackground, int titleColor, int subtitleColor) {
        try {
            //Background color
            backgroundAnimator = createColorAnimator(0xFFE5E5E5, colorBackground);
            backgroundAnimator.addUpdateListener(new BackgroundColorListener(this));
            backgroundAnimator.start();

            //Title text color
            int titleDefaultColor = ContextCompat.getColor(host.fragment.getContext(), R.color.textcolor);
            titleAnimator = createColorAnimator(titleDefaultColor, titleColor);
            titleAnimator.addUpdateListener(new TitleColorListener(this));
            titleAnimator.start();

            //Subtitle text color
            int subtitleDefaultColor = ContextCompat.getColor(host.fragment.getContext(), R.color.textcolor);
            subtitleAnimator = createColorAnimator(subtitleDefaultColor, subtitleColor);
            subtitleAnimator.addUpdateListener(new SubtitleColorListener(this));
            subtitleAnimator.start();
        }
        catch (Exception e) {
            Log.e("COLOR ANIMATE EXCEPTION", e.toString());
        }
    }

    private ValueAnimator createColorAnimator(int startColor, int endColor) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimation.setDuration(800);
        return colorAnimation;
    }

    /**
     * Returns background, body text and title text colors, in that order, from the first swatch
     * found among vibrant, dark vibrant and dark muted; with none of them it falls back to
     * pagestrip, white and the same literal the bar animation starts from.
     */
    int[] extractColors(Palette palette) {
        int[] results = new int[3];

        // Try to get more vibrant colors from the palette
        if (palette.getVibrantSwatch() != null) {
            results[0] = palette.getVibrantSwatch().getRgb();
            results[1] = palette.getVibrantSwatch().getBodyTextColor();
            results[2] = palette.getVibrantSwatch().getTitleTextColor();
        } else if (palette.getDarkVibrantSwatch() != null) {
            results[0] = palette.getDarkVibrantSwatch().getRgb();
            results[1] = palette.getDarkVibrantSwatch().getBodyTextColor();
            results[2] = palette.getDarkVibrantSwatch().getTitleTextColor();
        } else if (palette.getDarkMutedSwatch() != null) {
            results[0] = palette.getDarkMutedSwatch().getRgb();
            results[1] = palette.getDarkMutedSwatch().getBodyTextColor();
            results[2] = palette.getDarkMutedSwatch().getTitleTextColor();
        } else {
            // Default colors
            results[0] = ContextCompat.getColor(host.fragment.getContext(), R.color.pagestrip);
            results[1] = ContextCompat.getColor(host.fragment.getContext(), android.R.color.white);
            results[2] = 0xFFE5E5E5;
        }
        return results;
    }

    /**
     * Decodes the cover at artPath in RGB_565 when the path is set and the file exists, otherwise
     * the placeholder drawable; a file that exists but cannot be decoded leaves artBitmap null.
     */
    public void loadBitmap() {
        if ((artPath != null) && fileExists(artPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = true;
            artBitmap = BitmapFactory.decodeFile(artPath, options);
        }
        else {
            artBitmap = BitmapFactory.decodeResource(host.fragment.getResources(), R.drawable.ic_placeholder_big);
        }
    }

    private boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Has no effect here; CachedAlbumArtLoader overrides it to store the colors.
     */
    public void cachePalette(int[] paletteColors, long albumId) {}
}
