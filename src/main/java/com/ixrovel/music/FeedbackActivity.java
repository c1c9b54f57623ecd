/*
 * Lays out a name field and a feedback field, each inside a TextInputLayout, and gives all four
 * views to FeedbackSubmitListener, so one listener on the submit button holds both the inputs and
 * their layouts.
 */
package com.ixrovel.music;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.numgaat.copyleft.R;

/**
 * Feedback form: a name and a message, checked by FeedbackSubmitListener on submit.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.nameLayout);
        TextInputLayout feedbackLayout = (TextInputLayout) findViewById(R.id.feedbackLayout);
        EditText name = (EditText) findViewById(R.id.nameInput);
        EditText feedback = (EditText) findViewById(R.id.feedbackInput);
        // The layouts go to the listener together with the fields they wrap, in name-then-feedback
        // order.
        findViewById(R.id.submit).setOnClickListener(
                new FeedbackSubmitListener(this, nameLayout, feedbackLayout, name, feedback));
    }
}
