/*
 * Opens SdcardDetailScreen for the folder row tapped in SdCardSongsFragment. It passes the
 * folder's full path and its name as the "path" and "title" extras. The row position indexes
 * fragment.folderList directly, so the list must stay in step with the adapter's rows.
 */
package com.ixrovel.music.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixrovel.sdcard.SdcardDetailScreen;
import com.ixrovel.utils.model.FolderEntry;

class SdCardItemClickListener implements AdapterView.OnItemClickListener
{

    SdCardItemClickListener(SdCardSongsFragment sdcardsongsfragment)
    {
        fragment = sdcardsongsfragment;
        Troll();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Every list element is cast to FolderEntry, so any other type in folderList throws
        // ClassCastException.
        Intent intent = new Intent(fragment.getActivity(), SdcardDetailScreen.class);
        // The path is rootDir plus "/" plus the folder name; for example, rootDir /sdcard and
        // folder Music give /sdcard/Music. The position must match the order of folderList.
        intent.putExtra("path", (new StringBuilder()).append(fragment.rootDir.getAbsolutePath()).append("/").append(((FolderEntry)fragment.folderList.get(position)).name).toString());
        // The title is just the folder name, without rootDir.
        intent.putExtra("title", ((FolderEntry)fragment.folderList.get(position)).name);
        // Starting through the fragment routes the result, with request code 0, to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 0);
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
