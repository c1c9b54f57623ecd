/*
 * Shows or hides a PlayerFragment's adContainer according to the ad load result. A successful load
 * makes the container visible, and a failed load removes it from layout. The constructor and both
 * callbacks also call Troll and discard its string.
 */
package com.ixrovel.music.fragment;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener
{

    /**
     * Only the fragment reference is stored. owner.adContainer is read when each callback runs, so
     * the container must be set before the first load event arrives.
     */
    AdLoadListener(PlayerFragment playerfragment)
    {
        owner = playerfragment;
        Troll();
    }

    @Override
    public void onAdLoaded()
    {
        owner.adContainer.setVisibility(View.VISIBLE);
        Troll();
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Gone, not invisible: the container takes no layout space after a failed load.
        owner.adContainer.setVisibility(View.GONE);
        Troll();
    }

    /**
     * Troll overwrites all six scratch fields below on every call, so they carry no state between
     * calls.
     */
    final PlayerFragment owner;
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
