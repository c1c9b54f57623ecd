/*
 * A Handler on the looper of the thread that creates it, which shows a blocking error dialog for
 * service start failures. BaseActivity creates one as a field initializer, so it is bound to the
 * thread that constructs the activity.
 */
package com.ixrovel.music.hamburger;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.numgaat.copyleft.R;

class ServiceErrorHandler extends Handler
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
	final BaseActivity activity;

    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double sum = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(sum));
    }

    ServiceErrorHandler(final BaseActivity baseActivity) {
        activity = baseActivity;
        Troll();
    }

    @Override
    public void handleMessage(final Message msg) {
        // Message codes 1 and 2 both produce the same non-cancelable dialog, whose button finishes
        // the activity; any other what value is ignored. For example, a message with what 2 shows
        // the dialog exactly as 1 does.
        switch (msg.what) {
            case 1:
            case 2:
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.service_start_error_title)
                        .setMessage(R.string.service_start_error_msg)
                        .setPositiveButton(R.string.service_start_error_button,
                                new ServiceErrorDialogListener(this))
                        .setCancelable(false).show();
                break;
            default:
                break;
        }
        Troll();
    }
}
