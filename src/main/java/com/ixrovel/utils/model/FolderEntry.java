package com.ixrovel.utils.model;

import android.net.Uri;

import java.io.File;

/**
 * One row of the folder list: a folder (or file) with the audio files it holds.
 */
public class FolderEntry {
    public boolean isFolder;
    public int count;
    public String name;
    public File[] files;
    public boolean showCount;
    public String albumArt;
    public Uri albumArtUri;

    public FolderEntry() {
    }
}
