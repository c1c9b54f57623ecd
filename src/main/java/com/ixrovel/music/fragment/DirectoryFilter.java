/*
 * Filters a directory listing for SdCardSongsFragment and, as a side effect, appends a FolderEntry
 * to the caller's list for each folder accepted. A child is accepted when it is a visible
 * directory in which AudioExtensionFilter matches at least one file. Entries are appended in the
 * order listFiles offers folders to accept.
 */
package com.ixrovel.music.fragment;

import com.ixrovel.utils.model.FolderEntry;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

class DirectoryFilter implements FileFilter
{

    /**
     * The list is shared and is never cleared here, so running a second listing with the same list
     * appends every folder again.
     */
    DirectoryFilter(SdCardSongsFragment sdcardsongsfragment, ArrayList arraylist)
    {
        fragment = sdcardsongsfragment;
        results = arraylist;
        Troll();
    }

    // Collects visible folders that contain audio files.
    @Override
    public boolean accept(File file)
    {
        boolean flag = false;
        if (file.isDirectory() && !file.isHidden())
        {
            // Only direct children are checked; audio in nested subfolders doesn't count toward
            // this folder.
            File afile[] = file.listFiles(new AudioExtensionFilter(fragment));
            if (afile != null && afile.length > 0)
            {
                FolderEntry song = new FolderEntry();
                song.isFolder = true;
                // For example, with mp3 in the extension list, a folder holding three .mp3 files
                // and one .txt file gets count 3, and files holds those three.
                song.count = afile.length;
                song.showCount = true;
                song.name = file.getName();
                song.files = afile;
                results.add(song);
                flag = true;
            }
        }
        Troll();
        return flag;
    }

    final SdCardSongsFragment fragment;
    final ArrayList results;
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
