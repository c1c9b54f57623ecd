package artist;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Finds an artist's image as a local file: the path stored by an earlier lookup, or else a web
 * lookup through ArtistImageLoader, whose image is downloaded, stored for the artist and reported
 * through onResult (on the worker thread; subclasses move to the UI thread themselves).
 */
public abstract class ArtworkLookupTask {

    private static final String TAG = "ArtworkLookupTask";
    private static final String PREFS = "artist_images";

    protected final Context context;
    private String foundArtist;

    public ArtworkLookupTask(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The image file stored for the artist, or null when there is none (or it is gone).
     */
    public String getStoredImagePath(String artist) {
        String path = prefs().getString(artist, null);
        if (path != null && !new File(path).exists()) {
            return null;
        }
        return path;
    }

    /**
     * Starts a web lookup for the artist; its image arrives later through onResult. Returns the
     * stored path if one exists by now, else null.
     */
    public String fetchImagePath(String artist, int position) {
        new ArtistImageLoader(context, artist, position, this);
        return getStoredImagePath(artist);
    }

    /**
     * The lookup found an image of the artist at url; onImageUrl follows with the same url.
     */
    public void onImageFound(String artist, String url) {
        foundArtist = artist;
    }

    /**
     * Downloads the image into the app's files, stores its path for the artist found last and
     * reports it.
     */
    public void onImageUrl(String url) {
        String artist = foundArtist;
        if (artist == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), PREFS);
        File file = new File(dir, Uri.encode(artist));
        try {
            dir.mkdirs();
            download(url, file);
        } catch (IOException e) {
            Log.e(TAG, "download of " + url + " failed", e);
            return;
        }
        prefs().edit().putString(artist, file.getPath()).apply();
        onResult(file.getPath());
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The local image file of the artist; called on the worker thread.
     */
    public void onResult(String path) {
    }
}
