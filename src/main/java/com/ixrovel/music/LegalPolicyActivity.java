/*
 * Only shows the activity_legal_policy layout; it holds no state and reacts to nothing beyond the
 * standard activity lifecycle.
 */
package com.ixrovel.music;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.numgaat.copyleft.R;

/**
 * Shows the app's legal policy text.
 */
public class LegalPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_policy);
    }
}
