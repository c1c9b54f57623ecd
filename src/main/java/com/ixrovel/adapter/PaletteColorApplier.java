/*
 * Receives the generated palette for an AlbumArtLoader and applies it. It extracts the colors,
 * passes them to cachePalette, sets them on the row directly, and then starts the animators.
 */
package com.ixrovel.adapter;

import android.support.v7.graphics.Palette;

class PaletteColorApplier implements Palette.PaletteAsyncListener
{
    final   AlbumArtLoader owner;

    PaletteColorApplier(AlbumArtLoader albumArtLoader)	{ this.owner = albumArtLoader; }

    @Override
    public void onGenerated(Palette palette) {
        // Extract colors from palette
        int[] colors = owner.extractColors(palette);

        // Cache colors
        owner.cachePalette(colors, owner.albumId);

        // Assign colors to views
        owner.holder.bottomBar.setBackgroundColor(colors[0]);
        // The body text color at index 1 goes to the title, and the title text color at index 2
        // goes to the artist line.
        owner.holder.titleText.setTextColor(colors[1]);
        owner.holder.artistText.setTextColor(colors[2]);

        // Start animations
        owner.startColorAnimations(colors[0], colors[1], colors[2]);
    }
}
