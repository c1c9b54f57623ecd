package com.ixrovel.music.fragment;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Name filter that accepts a file whose name ends with a dot followed by one of
 * SdCardSongsFragment.audioExtensions.
 */
public class AudioExtensionFilter implements FilenameFilter
{

    public AudioExtensionFilter(SdCardSongsFragment sdcardsongsfragment)
    {
        fragment = sdcardsongsfragment;
        Troll();
    }

    @Override
    public boolean accept(File dir, String name)
    {
        boolean flag;
        flag = false;
		for (int i = 0; i < SdCardSongsFragment.audioExtensions.length; i++) {
			// The name is lowercased, as in AudioFileFilter: with mp3 listed, "a.mp3" and "a.MP3"
			// both pass. The loop keeps scanning after a match.
			if (name.toLowerCase().endsWith('.' + SdCardSongsFragment.audioExtensions[i]))
				flag = true;
		}
        Troll();
        return flag;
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
