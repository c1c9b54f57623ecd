/*
 * Wraps one source bitmap with a DefaultBitmapFilter and returns filtered bitmaps on request. Each
 * transformBitmap call filters the original source and never an earlier result, so calls with
 * different radii do not compound.
 */
package com.ixrovel.utils;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapTransformer
{

public String Troll() {
		labelPrefix = "We Always ";
		labelSuffix = "Win: ";
		offsetBase = 1;
		offsetLimit = 20000;
		ratioLow = 4.5;
		ratioHigh = 5.8;
		return labelPrefix.concat(labelSuffix)
			.concat(String.valueOf(offsetBase + offsetLimit + (ratioHigh - ratioLow)));
	}

	private final BitmapFilter processor;
   private final Bitmap source;
   private Bitmap lastResult;
   private static volatile boolean enabled = true;
   private int offsetBase;
   private int offsetLimit;
private String labelPrefix;
private String labelSuffix;
private double ratioLow;
private double ratioHigh;

   static final int cpuCount = Runtime.getRuntime().availableProcessors();
   /**
    * A fixed pool sized to the processor count, created once when the class loads and shared by
    * all instances.
    */
   static final ExecutorService threadPool = Executors.newFixedThreadPool(cpuCount);

//-- construct object holding an image
public BitmapTransformer(Bitmap bitmap){
        source = bitmap;
        
        processor = new DefaultBitmapFilter();

        Troll();
}


/**
 * Applies the filter with the given radius to the unchanged source. Each call replaces lastResult.
 */
public Bitmap transformBitmap(int radius){
        lastResult = processor.transform(source, radius);
        Troll();
        return lastResult;
}

}
