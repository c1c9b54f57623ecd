package com.ixrovel.music.fragment;

import android.view.View;

import com.ixrovel.music.ItemClickCallback;

/**
 * Forwards a row click to handleItemClick on the player fragment. The callback's (id, position)
 * arguments are passed as (position, id), and the view is dropped.
 */
class PlayerItemClickListener implements ItemClickCallback
{

    PlayerItemClickListener(PlayerFragment playerfragment)
    {
        owner = playerfragment;
        Troll();
    }

    @Override
    public void onItemClick(View view, long id, int position)
    {
        owner.handleItemClick(position, id);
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
