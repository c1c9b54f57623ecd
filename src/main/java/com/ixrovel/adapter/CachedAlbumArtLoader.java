package com.ixrovel.adapter;

import com.ixrovel.utils.BitmapCache;

/**
 * Loader that also stores the three extracted colours in the shared BitmapCache under the album
 * id. The base class keeps nothing.
 */
class CachedAlbumArtLoader  extends AlbumArtLoader
{
    final   AlbumCursorAdapter host2;
    final AlbumViewHolder holder2;
    CachedAlbumArtLoader(AlbumCursorAdapter adapter, String artPath, AlbumViewHolder holder, long albumId, int delayStep,AlbumViewHolder holder2) {
        super(adapter, artPath, holder, albumId, delayStep);
        this.host2 = adapter;
        this.holder2= holder2;
    }
    @Override
    public void cachePalette(int[] colors, long albumId) {
        BitmapCache.getInstance().getCache().put(albumId, colors);
        this.holder2.barColor =colors[0];
    }
}
