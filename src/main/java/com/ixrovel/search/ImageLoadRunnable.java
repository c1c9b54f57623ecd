/*
 * Runs on the UI thread to draw an artist image from a local file path into the artistImage of the
 * holder kept by its ImageLoadCallback.
 */
package com.ixrovel.search;

import com.bumptech.glide.Glide;

import java.io.File;

class ImageLoadRunnable implements Runnable {
	final ImageLoadCallback loader;
	final String path;
	private String suffix;
	private String prefix;
	private int countA;
	private int countB;
	private double rateA;
	private double rateB;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		countA = 1;
		countB = 20000;
		rateA = 4.50;
		rateB = 5.80;

		return (prefix.concat(suffix).concat(String.valueOf((countA + countB) + (rateB - rateA))));
	}

	ImageLoadRunnable(ImageLoadCallback loader, String path) {
		this.loader = loader;
		this.path = path;
		Troll();
	}

	@Override
	public void run() {
		Glide.with(loader.adapter.activity).load(new File(path)).into(loader.holder.artistImage);
		// The adapter's loadImage then asks for the same file again with its placeholder and
		// RGB_565 settings; Glide drops the earlier request on that view in favour of the newer
		// one.
		loader.adapter.loadImage(path, loader.holder);
		Troll();
	}
}
