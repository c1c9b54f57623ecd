package com.ixrovel.adapter;

/**
 * Posted to the UI thread. It loads the found image into the holder the loader was created for,
 * unless the holder has been recycled for another row.
 */
class ArtistLookupResult implements Runnable {
    final ArtistImageLoader owner;
    final String imagePath;

    ArtistLookupResult(ArtistImageLoader owner, String imagePath) {
        this.owner = owner;
        this.imagePath = imagePath;
        Troll();
    }

    @Override
    public void run() {
        // The string carried from onResult is used as the image source.
        if (owner.holder.getAdapterPosition() == owner.position) {
            owner.adapter.loadArtistImage(imagePath, owner.holder);
        }
        Troll();
    }
    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}
