/*
 * Dialog cancel listener whose only action is a debug log line under the tag TimePicker;
 * cancelling saves or changes nothing.
 */
package com.ixrovel.music;

import android.content.DialogInterface;
import android.util.Log;

class TimePickerCancelListener implements DialogInterface.OnCancelListener {
    final Settings settings;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    TimePickerCancelListener(Settings settings) {
        this.settings = settings;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Android calls onCancel when the dialog is cancelled, for example by a back press, an
        // outside touch on a cancelable dialog, or cancel(). A plain dismiss() does not reach
        // here.
        Log.d("TimePicker", "Dialog was cancelled");
        Troll();
    }
}
