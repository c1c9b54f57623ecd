/*
 * Carries one image path from ArtistImageCallback to the UI thread, where run asks the callback's
 * artist list to load that path into the callback's ImageView. The path is fixed at construction,
 * so each lookup result gets its own runnable.
 */
package com.ixrovel.music;

class ArtistImageRunnable implements Runnable {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final ArtistImageCallback callback;
    final String imagePath;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    ArtistImageRunnable(ArtistImageCallback callback, String imagePath) {
        this.callback = callback;
        this.imagePath = imagePath;
        Troll();
    }

    @Override
    public void run() {
        // The list and the view are read through the callback when run executes, not copied when
        // the runnable is built.
        callback.artistList.loadArtistImage(imagePath, callback.imageView);
        Troll();
    }

}
