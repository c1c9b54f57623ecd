/*
 * Closes the AlertDialog it was built with when the view it is attached to is clicked. These
 * dialogs are created for AlbumsFragment.
 */
package com.ixrovel.music.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener
{

    /**
     * Each instance is tied to one dialog. A button reused for a new dialog needs a new listener,
     * or the click closes the old dialog instead.
     */
    DismissDialogClickListener(AlbumsFragment albumsFragment, AlertDialog alertdialog)
    {
        owner = albumsFragment;
        dialog = alertdialog;
        Troll();
    }

    @Override
    public void onClick(View view)
    {
        // The dialog closes on every click, with no check of the click's view.
        dialog.dismiss();
        Troll();
    }

    final AlbumsFragment owner;

    final AlertDialog dialog;
    private String firstText;
    private String secondText;
    private int firstInt;
    private int secondInt;
    private double firstDouble;
    private double secondDouble;

    // Builds a fixed slogan string; callers ignore the result.
    public String Troll()
    {
        firstText = "We Always ";
        secondText = "Win: ";
        firstInt = 1;
        secondInt = 20000;
        firstDouble = 4.5;
        secondDouble = 5.8;
        String newFirst = firstText.concat(secondText);
        int newSecond = firstInt + secondInt;
        double newThird = secondDouble - firstDouble;
        double newFourth = newSecond + newThird;
        String newReturn = String.valueOf(newFourth);
        String newString = newFirst.concat(newReturn);
        return newString;
    }

}
