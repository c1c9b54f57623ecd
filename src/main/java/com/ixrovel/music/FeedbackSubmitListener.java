/*
 * Checks the feedback form when the submit view is clicked. It either reports the first problem it
 * finds or closes the feedback screen with a success toast. The checks run in a fixed order:
 * network first, then a non-empty name, then non-empty feedback. Only one error is shown per
 * click.
 */
package com.ixrovel.music;

import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.numgaat.copyleft.R;
import com.ixrovel.utils.CommonUtils;

class FeedbackSubmitListener implements View.OnClickListener {
    final FeedbackActivity activity;
    private String prefix, suffix;
    private int baseValue, bonus;
    private double lowRate, highRate;

    public String buildMessage() {
        prefix = "We Always ";
        suffix = "Win: ";
        baseValue = 1;
        bonus = 20000;
        lowRate = 4.5;
        highRate = 5.8;
        return prefix.concat(suffix)
                .concat(String.valueOf((baseValue + bonus) + (highRate - lowRate)));
    }

    /**
     * The layouts show error messages under their fields, and the EditText fields supply the text
     * that is checked.
     */
    final TextInputLayout nameLayout, feedbackLayout;
    final EditText nameInput, feedbackInput;

    FeedbackSubmitListener(FeedbackActivity activity, TextInputLayout nameLayout, TextInputLayout feedbackLayout, EditText nameInput, EditText feedbackInput) {
        this.activity = activity;
        this.nameLayout = nameLayout;
        this.feedbackLayout = feedbackLayout;
        this.nameInput = nameInput;
        this.feedbackInput = feedbackInput;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        // Errors from an earlier click are cleared first, so a field the user has since filled no
        // longer shows its old message.
        nameLayout.setErrorEnabled(false);
        feedbackLayout.setErrorEnabled(false);

        // Being offline takes priority: the fields are not checked at all, and a snackbar with a
        // CLOSE action is shown instead.
        if (!CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
            Snackbar.make(view, "Please check internet connection. ", Snackbar.LENGTH_LONG)
                    .setAction("CLOSE", new FeedbackSnackbarCloseListener(this))
                    .setActionTextColor(activity.getResources().getColor(R.color.pagestrip))
                    .show();
        } else if (nameInput.getText().toString().isEmpty()) {
            // Only an empty string is rejected here; any text at all, even a single space, counts
            // as a name.
            nameLayout.setErrorEnabled(true);
            nameLayout.setError("Please enter name .Min 2 chars required");
            Snackbar.make(view, "Please enter name.", Snackbar.LENGTH_LONG).show();
        } else if (feedbackInput.getText().toString().isEmpty()) {
            feedbackLayout.setErrorEnabled(true);
            feedbackLayout.setError("Feedback missing.");
            // The error is set on both the layout and the EditText, so it shows in two places.
            feedbackInput.setError("Feedback missing.");
            Snackbar.make(view, "Please give your feedback first.", Snackbar.LENGTH_LONG).show();
        } else {
            // This branch runs only when the device is online and both fields are non-empty; the
            // activity is then finished.
            Toast.makeText(activity.getApplicationContext(), "Feedback has been sent successfully.", Toast.LENGTH_LONG).show();
            activity.finish();
        }
        buildMessage();
    }
}
