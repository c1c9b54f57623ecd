/*
 * A raw, untyped AsyncTask: it ignores its params, and its result reaches onPostExecute only as an
 * Object, so a subclass that overrides it must cast to ListResult.
 */
package com.ixrovel.tasks;

import android.os.AsyncTask;

import com.ixrovel.analytics.ListResult;

import java.util.ArrayList;

/**
 * Base loader task: hands an (empty, disabled) ListResult to onPostExecute.
 */
public class ListLoaderTask extends AsyncTask {

    public ListLoaderTask() {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return new ListResult(false, "", new ArrayList());
    }

    @Override
    protected void onPostExecute(Object result) {
    }

    public String Troll() {
        return "";
    }
}
