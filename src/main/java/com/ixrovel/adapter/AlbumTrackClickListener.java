/*
 * Click handler for an album track row that reports the position captured at bind time to an
 * IndexListener.
 */
package com.ixrovel.adapter;

import android.view.View;

import com.ixrovel.listeners.IndexListener;

class AlbumTrackClickListener implements View.OnClickListener
{
	final int position;
	final IndexListener listener;
	final AlbumTrackViewHolder holder;
	
	
	AlbumTrackClickListener(AlbumTrackViewHolder holder, IndexListener indexListener, int viewPosition)	{
		this.holder = holder; this.listener = indexListener; this.position = viewPosition; }
	
	@Override
	public void onClick(View v) {
		// The position is fixed at construction, so a rebound row needs a new listener to report
		// its new index.
		listener.onIndexChanged(position);
	}
	
}
