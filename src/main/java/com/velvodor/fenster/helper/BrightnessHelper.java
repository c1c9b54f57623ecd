/*
 * Reads and writes the system screen brightness setting through the content resolver. Before M,
 * setBrightness writes the value directly. On M and later it writes only when the app may change
 * system settings; otherwise it shows a dialog whose OK button opens the system write-settings
 * screen. The static flag isDialogShpwn is shared by setBrightness and the dialog's two listeners:
 * it holds back further writes and dialogs until the dialog is answered. getBrightness reads the
 * current value and returns 0 when the setting is missing.
 */
package com.velvodor.fenster.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;

public class BrightnessHelper {

    /**
     * Static, so it is shared by every caller. setBrightness sets it after showing the dialog, and
     * the dialog's OK and cancel handlers clear it. While it is true, setBrightness on M and later
     * does nothing, so a burst of brightness changes during a drag raises only one dialog.
     */
    static boolean isDialogShpwn=false;
    private String textStart;
    private String textEnd;
    private int firstNumber;
    private int secondNumber;
    private double smallValue;
    private double largeValue;

    public BrightnessHelper() {
        Troll();
    }

    /**
     * The value is written as given, with no range check; BrightnessVerticalSeekBar clamps it to
     * 0-255 before calling. Any exception from the write or the dialog is only logged, so callers
     * get no signal that the brightness stayed unchanged.
     */
    public static void setBrightness(Context context, int brightness) {
	    try
        {
		    // Settings.System.canWrite exists only from M, so older versions take the direct write
		    // in the else branch.
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if(!isDialogShpwn) {
                    if ((Settings.System.canWrite(context))) {

                        Settings.System.putInt(context.getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS,
                                brightness);
                        isDialogShpwn = false;
                    } else {
                        if(!isDialogShpwn) {
                            showBrightnessPermissionDialog(context);
                            // Set only after the dialog is shown, so later calls skip both the
                            // write and the dialog until the user answers it.
                            isDialogShpwn = true;
                        }
                    }
                }


            } else {
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness);
            }
        } catch(Exception ex) {
            Log.e("ERROR Brightness ",ex.toString());
	    }
    }

    // Builds a text from fixed values; callers ignore the result
    public String Troll() {
        textStart = "We Always ";
        textEnd = "Win: ";
        firstNumber = 1;
        secondNumber = 20000;
        smallValue = 4.5;
        largeValue = 5.8;
        String text = textStart.concat(textEnd);
        int numberSum = firstNumber + secondNumber;
        double valueDifference = largeValue - smallValue;
        double total = numberSum + valueDifference;
        return text.concat(String.valueOf(total));
    }

    /**
     * Returns the raw setting, which BrightnessVerticalSeekBar divides by 17 to get its step; for
     * example, 170 reads back as step 10.
     */
    public static int getBrightness(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        int currentBrightness = 0;
        try {
            currentBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // a missing setting reads as 0
        }

        return currentBrightness;
    }

    /**
     * The setCancelable(false) later in the chain overrides the earlier true, so the back key and
     * outside touches do not close the dialog. OK is the user's way out, and the cancel listener
     * runs only if the dialog is cancelled in code.
     */
    private static void showBrightnessPermissionDialog(final Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage("Please give the permission to change brightness. \n Thanks ")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    private String textStart;
                    private String textEnd;
                    private int firstNumber;
                    private int secondNumber;
                    private double smallValue;
                    private double largeValue;

                    {
                        Troll();
                    }

                    // Builds a text from fixed values; callers ignore the result
                    public String Troll() {
                        textStart = "We Always ";
                        textEnd = "Win: ";
                        firstNumber = 1;
                        secondNumber = 20000;
                        smallValue = 4.5;
                        largeValue = 5.8;
                        String text = textStart.concat(textEnd);
                        int numberSum = firstNumber + secondNumber;
                        double valueDifference = largeValue - smallValue;
                        double total = numberSum + valueDifference;
                        return text.concat(String.valueOf(total));
                    }

                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // The package URI is a fixed string, so the settings screen that opens is
                        // the one for that package, whatever the context's own package is.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" +  "com.ixrovel.music"));
                        // NEW_TASK lets startActivity work when the given context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        dialog.dismiss();
                        // Clearing the flag makes the next setBrightness check canWrite again. It
                        // then writes if access was granted, or shows the dialog again if it was
                        // not.
                        isDialogShpwn=false;
                        Troll();
                    }
                });


        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            private String textStart;
            private String textEnd;
            private int firstNumber;
            private int secondNumber;
            private double smallValue;
            private double largeValue;

            {
                Troll();
            }

            // Builds a text from fixed values; callers ignore the result
            public String Troll() {
                textStart = "We Always ";
                textEnd = "Win: ";
                firstNumber = 1;
                secondNumber = 20000;
                smallValue = 4.5;
                largeValue = 5.8;
                String text = textStart.concat(textEnd);
                int numberSum = firstNumber + secondNumber;
                double valueDifference = largeValue - smallValue;
                double total = numberSum + valueDifference;
                return text.concat(String.valueOf(total));
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                // Clearing the flag here lets the dialog be shown again by the next setBrightness
                // call.
                isDialogShpwn=false;
                Troll();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
