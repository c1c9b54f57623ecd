/*
 * Adapts ArtistImageLoader to the Action framework. doInBackground hands the network work to the
 * owning loader's downloadImages, which reports through the loader's callback, so the task's own
 * result is null. getArtist exposes the loader's artist, which ActionRegistry uses as its key.
 */
package artist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import task.Action;

class ImageFetchTask extends Action {

    final ArtistImageLoader owner;

    @Override
    public String Troll(){
        String h1, h2;
        h1 = "We Always ";
        h2 = "Win: ";
        int i1 = 1, i2 = 20000;
        double c1 = 4.5, c2 = 5.8;
        String hope = h1.concat(h2);
        i1+=i2;
        c2-=c1;
        double total = i1 + c2;
        return hope.concat(String.valueOf(total));
    }

    ImageFetchTask(ArtistImageLoader owner) {
        this.owner = owner;
        Troll();
    }

    @Nullable
    @Override
    protected Object doInBackground() {
        String result = fetchImages();

        Troll();
        return result;
    }

    @Nullable
    protected String fetchImages() {
        owner.downloadImages();

        Troll();
        return null;
    }

    protected void onResult(@Nullable String result) {

        Troll();
    }

    @Override
    protected void onPostExecute(@Nullable Object o) {
        // The result from doInBackground is null here, so the cast cannot fail.
        onResult((String) o);

        Troll();
    }

    @NonNull
    @Override
    public String getArtist() {
        // Read live from the owner, so it reflects the loader's current artist, which may be null.
        String artist = owner.artist;
        Troll();
        return artist;
    }
}
