/*
 * Shows a prompt from the "description" extra and keeps the "items" ids in trackIds for the
 * confirm and cancel listeners, which both get this activity.
 */
package com.ixrovel.music;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.numgaat.copyleft.R;

/**
 * Asks before deleting songs: shows the "description" extra; confirm deletes the "items" ids.
 */
public class DeleteItems extends Activity {

    long[] trackIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_items);
        Bundle extras = getIntent().getExtras();
        // The extras are used without a null check, so the screen must be started with extras set.
        trackIds = extras.getLongArray("items");
        ((TextView) findViewById(R.id.prompt)).setText(extras.getString("description"));
        ((Button) findViewById(R.id.confirm)).setOnClickListener(new DeleteConfirmListener(this));
        ((Button) findViewById(R.id.cancel)).setOnClickListener(new DeleteCancelListener(this));
    }
}
