/*
 * Handles the positive button of the service start error dialog that ServiceErrorHandler builds,
 * by finishing the activity that handler belongs to.
 */
package com.ixrovel.music.hamburger;

import android.content.DialogInterface;

class ServiceErrorDialogListener implements DialogInterface.OnClickListener
{
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

	final ServiceErrorHandler owner;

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

    ServiceErrorDialogListener(ServiceErrorHandler serviceErrorHandler) {
        owner = serviceErrorHandler;
        Troll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is built non-cancelable, so this button is the way out of it, and pressing it
        // ends the activity rather than retrying.
        owner.activity.finish();
        Troll();
    }
}
