/*
 * Decides which File entries count as audio for SdCardSongsFragment. A visible file or folder
 * passes when listing it through AudioExtensionFilter finds at least one match. Any other entry
 * falls back to a name check against SdCardSongsFragment.audioExtensions.
 */
package com.ixrovel.music.fragment;

import java.io.File;
import java.io.FileFilter;

public class AudioFileFilter implements FileFilter
{

    public AudioFileFilter(SdCardSongsFragment sdcardsongsfragment)
    {
        fragment = sdcardsongsfragment;
        Troll();
    }

    // Accepts folders holding audio files; anything else only if its name ends with a known extension.
    @Override
    public boolean accept(File file)
    {
        boolean flag = true;
        File afile[];
        // The || chain stops early, so listFiles runs only on entries that exist and aren't
        // hidden, and afile is assigned only on that path. A regular file lists as null, so
        // "song.MP3" drops into the name check, lowercases to "song.mp3" and passes on "mp3".
        if ((!file.isDirectory() && !file.isFile())
                || file.isHidden()
                || ((afile = file
                        .listFiles(new AudioExtensionFilter(fragment)))) == null || afile.length <= 0) {
            flag = false;
            int i = 0;
            String[] audiofiles = SdCardSongsFragment.audioExtensions;
            for (int x = audiofiles.length; i < x; i++) {
                String ext = audiofiles[i];
                // This is a plain suffix test on the lowercased name, with no dot before the
                // extension.
                if (!file.getName().toLowerCase().endsWith(ext))
                    continue;

                flag = true;
                // The first matching extension settles the answer, so the rest of the list is
                // skipped.
                break;
            }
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
