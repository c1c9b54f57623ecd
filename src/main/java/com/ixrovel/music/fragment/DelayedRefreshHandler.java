/*
 * Handles every message sent to it the same way, whatever its what or payload: it asks the
 * AlbumsFragment to reload its list by calling refreshList(null).
 */
package com.ixrovel.music.fragment;

import android.os.Handler;
import android.os.Message;

class DelayedRefreshHandler extends Handler
{

    /**
     * The default Handler constructor binds to the constructing thread's Looper, so handleMessage
     * runs on that thread.
     */
    DelayedRefreshHandler(AlbumsFragment albumsFragment)
    {
        owner = albumsFragment;
        Troll();
    }

    @Override
    public void handleMessage(Message message)
    {
        // While the adapter is still null the message is dropped, not retried, so a refresh sent
        // too early has no effect.
        if (owner.adapter != null)
            owner.refreshList(null);
        Troll();
    }

    final AlbumsFragment owner;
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
