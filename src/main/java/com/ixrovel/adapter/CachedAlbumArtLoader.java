/*
 * AlbumArtLoader variant whose cachePalette stores the extracted colors in the shared BitmapCache
 * under the album id and records the background color on the given row.
 */
package com.ixrovel.adapter;

import com.ixrovel.utils.BitmapCache;

class CachedAlbumArtLoader  extends AlbumArtLoader
{
    final   AlbumCursorAdapter adapter;
    final AlbumViewHolder row;
    CachedAlbumArtLoader(AlbumCursorAdapter adapter, String artPath, AlbumViewHolder holder, long albumId, int delayStep,AlbumViewHolder row) {
        super(adapter, artPath, holder, albumId, delayStep);
        this.adapter = adapter;
        this.row= row;
    }
    @Override
    public void cachePalette(int[] colors, long albumId) {
        // Index 0 holds the background color, so colors must have at least one entry.
        BitmapCache.getInstance().getCache().put(albumId, colors);
        this.row.barColor =colors[0];
    }
}
