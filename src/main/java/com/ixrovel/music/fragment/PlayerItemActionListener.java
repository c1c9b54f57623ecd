package com.ixrovel.music.fragment;

import android.view.View;

import com.ixrovel.music.ItemClickCallback;

/**
 * Like PlayerItemClickListener, but forwards to handleItemAction. It also passes (id, position) as
 * (position, id) and ignores the view.
 */
class PlayerItemActionListener implements ItemClickCallback
{

    PlayerItemActionListener(PlayerFragment playerfragment)
    {
        owner = playerfragment;
        Troll();
    }

    @Override
    public void onItemClick(View view, long id, int position)
    {
        owner.handleItemAction(position, id);
        Troll();
    }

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
