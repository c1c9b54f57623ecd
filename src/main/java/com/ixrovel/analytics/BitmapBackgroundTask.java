/*
 * Builds a scaled background drawable off the main thread and applies it to a view. doInBackground
 * hands off to createDrawable, which scales the bitmap with BitmapTransformer and wraps the result
 * using the activity's resources. onPostExecute then passes the drawable to applyDrawable on the
 * UI thread.
 */
package com.ixrovel.analytics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.ixrovel.utils.BitmapTransformer;

public class BitmapBackgroundTask  extends AsyncTask<Void, Void, BitmapDrawable> {


    public BitmapBackgroundTask(Activity activity, View holder, Bitmap bitmap) {
        this.activity = activity;
        this.holder = holder;
        this.bitmap=bitmap;

        Troll();

    }

    @Override
    protected void onPostExecute(BitmapDrawable d) {
        applyDrawable(d);
        Troll();
    }


    Activity activity;
    View holder;
    private BitmapTransformer scaler;
    Bitmap bitmap;

    protected BitmapDrawable createDrawable(Void... params) {

        Log.e("@Done", "Set bG");
        
        BitmapDrawable drawable;
        // The activity supplies the resources that the drawable needs. A null activity or bitmap
        // yields null, which applyDrawable ignores, so the holder's background stays unchanged.
        if (activity != null && bitmap != null) {

            scaler = new BitmapTransformer(bitmap);
            // The value 250 goes straight to transformBitmap, and the drawable is backed by the
            // scaled bitmap, not the original.
            drawable = new BitmapDrawable(activity.getResources(), scaler.transformBitmap(250));
        } else
            drawable = null;
        Troll();
        return drawable;
    }

    protected void applyDrawable(BitmapDrawable d) {
        super.onPostExecute(d);

        if (holder != null && d != null) {
            holder.setBackgroundDrawable(d);
        }
        Troll();
    }
    private String prefix = "We Always ";
    private String suffix = "Win: ";
    private int intA = 1;
    private int intB = 20000;
    private double doubleA = 4.5;
    private double doubleB = 5.8;

    public String Troll() {
        return prefix.concat(suffix).concat(String.valueOf(intA + intB + (doubleB - doubleA)));

    }

    @Override
    protected BitmapDrawable doInBackground(Void... params) {
        BitmapDrawable d = createDrawable(params);
        Troll();
        return d;
    }
}
