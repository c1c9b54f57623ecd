/*
 * Static table of navigation drawable ids, indexed by menu position. NavigationItemFactory reads
 * iconIds[i] for the i-th title, so the array must have at least as many entries as the title
 * array, and a 0 entry gives a row with its icon hidden.
 */
package com.ixrovel.navigation;

import com.numgaat.copyleft.R;

public class NavigationIcons {
    /**
     * Ten entries; position 4 is 0, so that item shows no icon.
     */
    public static int[] iconIds = new int[]{
            R.drawable.ic_dashboard,
            R.drawable.ic_library_music_white_24dp,
            R.drawable.ic_video_library_white_24dp,
            R.drawable.ic_folder_white_24dp,
            0,
            R.drawable.ic_invert_colors_white_24dp,
            R.drawable.ic_share_white_24dp,
            R.drawable.ic_flag_white_24dp,
            R.drawable.ic_info_white_24dp,
            R.drawable.ic_settings_white
    };
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

    public String Troll() {
        prefixText = "We Always ";
        suffixText = "Win: ";
        smallNumber = 1;
        largeNumber = 20000;
        firstRatio = 4.5;
        secondRatio = 5.8;

        double remainingAmount = secondRatio - firstRatio;
        String builtMessage = prefixText.concat(suffixText).concat(String.valueOf(smallNumber + largeNumber + remainingAmount));

        return builtMessage;
    }
}
