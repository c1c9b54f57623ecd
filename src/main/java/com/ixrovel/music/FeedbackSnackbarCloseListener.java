/*
 * Serves as the CLOSE action on the no-connection snackbar that FeedbackSubmitListener shows. A
 * click does no work of its own beyond the snackbar's own dismissal.
 */
package com.ixrovel.music;

import android.view.View;

class FeedbackSnackbarCloseListener implements View.OnClickListener {
    /**
     * The submit listener that created this action; onClick never reads it.
     */
    final FeedbackSubmitListener submitListener;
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

    FeedbackSnackbarCloseListener(FeedbackSubmitListener feedbackSubmitListener) {
        submitListener = feedbackSubmitListener;
        buildMessage();
    }

    @Override
    public void onClick(View view) {
        buildMessage();
    }
}
