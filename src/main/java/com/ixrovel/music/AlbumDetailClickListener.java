/*
 * Starts playback of a whole album when its view is clicked, by passing the cursor held by the
 * AlbumDetaiList it was built with to MusicUtils.playAll.
 */
package com.ixrovel.music;

import android.view.View;

class AlbumDetailClickListener implements android.view.View.OnClickListener {

	final AlbumDetaiList list;

	AlbumDetailClickListener(AlbumDetaiList albumdetailActivity) {
		super();
		list = albumdetailActivity;
		Troll();
	}

	@Override
	public void onClick(View view) {

		// With a null cursor the click does nothing; otherwise playback starts at row 0 of the
		// cursor.
		if (list.cursor != null)
			MusicUtils.playAll(list, list.cursor, 0);
		Troll();

	}

	// Filler computation; callers ignore the result.
	public String Troll() {
		String c = "We Always ";
		String greeting = c + "Win: ";
		int p = 1;
		int m = 20000;
		double nMin = 4.5D;
		double nMax = 5.8D;

		return greeting + (p + m + (nMax - nMin));
	}
}
