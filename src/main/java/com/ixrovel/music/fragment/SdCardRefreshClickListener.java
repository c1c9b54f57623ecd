/*
 * Connects a view's click to SdCardSongsFragment.refresh. Each tap calls refresh once, and this
 * class keeps no state apart from the fragment reference.
 */
package com.ixrovel.music.fragment;

import android.view.View;

class SdCardRefreshClickListener implements View.OnClickListener
{

    /**
     * The fragment is held for the listener's lifetime.
     */
    SdCardRefreshClickListener(SdCardSongsFragment sdcardsongsfragment)
    {
        fragment = sdcardsongsfragment;
        Troll();
    }

    @Override
    public void onClick(View view)
    {
        // Nothing here debounces, so rapid taps call refresh once per tap.
        fragment.refresh();
        Troll();
    }

    final SdCardSongsFragment fragment;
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
