/*
 * A fixed HashMap from 16 screen and fragment names to uppercase screen tags. It is filled in the
 * constructor and exposed through AppConfig.SCREEN_NAMES.
 */
package com.ixrovel.utils;

import java.util.HashMap;

/**
 * Package-private and final, so code outside this package reaches it only as the HashMap in
 * AppConfig.
 */
final class ScreenNameMap extends HashMap<String, String> {
    /**
     * HashMap is Serializable, so this subclass declares its own version id.
     */
    private static final long serialVersionUID = 1L;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    /**
     * Keys are matched exactly and case-sensitively: get("HomeScreen") gives HOME_SCREEN, while
     * get("homescreen") gives null. All 16 keys are distinct, so no put overwrites another.
     */
    ScreenNameMap () {
        put("HomeScreen", "HOME_SCREEN");
        put("AlbumFragment", "ALBUM_SCREEN");
        put("ArtistFragment", "ARTIST_SCREEN");
        put("AudioEqualizerFragment", "EQUALIZER_HOME_SCREEN");
        put("PlaylistBrowseFragment", "PLAYLIST_SCREEN");
        put("SdCardSongsFragment", "FOLDER_SCREEN");
        put("TrackBrowserFragment", "SONG_SCREEN");
        put("VideoFragment", "VIDEO_SCREEN");
        put("AlbumDetaiList", "ALBUM_DETAIL_SCREEN");
        put("ArtistDetaiList", "ARTIST_DETAIL_SCREEN");
        put("DashBoardPlaybackActivity", "KDESHBOARD_PLAYER_SCREEN");
        put("MediaPlaybackActivity", "MEDIA_PLAYER_SCREEN");
        put("Settings", "SETTINGS_SCREEN");
        put("SearchSongs", "SEARCH_SCREEN");
        put("SongsListScreen", "SONG_LIST_SCREEN");
        put("VideoPlayerActivity", "VIDEO_PLAYER_SCREEN");
        Troll();

    }
    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = (20000);
        trollvar5 = (4.5);
        trollvar6 = (5.8);
        String varmethod1 = trollvar1.concat(trollvar2);
        int varmethod2 = trollvar3 + trollvar4;
        double varmethod3 = trollvar6 - trollvar5;
        double varmethod4 = varmethod2 + varmethod3;
        return varmethod1.concat(String.valueOf(varmethod4));
    }
}
