/*
 * Builds a query URL for an artist from string resources and, when constructed, starts a
 * background ImageFetchTask that posts to that URL, reads the JSON reply and reports each "large"
 * image URL to an ArtworkLookupTask callback. The constructor assigns the fields and URL before
 * calling fetch(). downloadImages later runs on the task's worker, reads url, artist and callback
 * from the same instance and writes response. No fetch starts when the artist is null or
 * "<unknown>", and url then stays null.
 */
package artist;

import android.content.Context;
import android.util.Log;

import com.numgaat.copyleft.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistImageLoader {

    /**
     * Package-visible so that ImageFetchTask.getArtist can read it for use as the registry key.
     */
    String artist;
    private int size;
    /**
     * response holds the last raw reply body; url stays null unless the constructor built one.
     */
    private String response, url;
    private ArtworkLookupTask callback;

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

    public ArtistImageLoader(Context context, String artist, int size, ArtworkLookupTask callback) {
        this.artist = artist;
        this.size = size;
        this.callback = callback;
        // String.matches takes a regex, but "<unknown>" has no special characters, so this acts as
        // a plain whole-string comparison.
        if (artist != null && !artist.matches("<unknown>")) {
            StringBuilder url = new StringBuilder();
            url.append(context.getResources().getString(R.string.artist_fetch_url));
            try {
                // Encoding keeps spaces and ampersands in names from breaking the query; for
                // example "A & B" becomes "A+%26+B".
                url.append("&artist=" + URLEncoder.encode(artist, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            url.append("&api_key=" + context.getResources().getString(R.string.api));
            url.append("&format=json");
            this.url = url.toString();
            // Fetching starts from inside the constructor, so every field that downloadImages
            // reads must be assigned before this point.
            fetch();
        }

Troll();
    }

    public void fetch() {

        // The new task keeps a reference to this loader and calls back into downloadImages from
        // its worker.
        new ImageFetchTask(this).start();

        Troll();
    }

    /**
     * Runs from ImageFetchTask.doInBackground. The POST body is an empty form and all parameters
     * travel in the URL. Failures are logged and swallowed, so the callback hears nothing on
     * error. The client's connections are closed at the end.
     */
    final void downloadImages() {
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(url);
        try {
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse resp = httpclient.execute(httppost);
            HttpEntity ent = resp.getEntity();
            InputStream is = ent.getContent();
            response = readStream(is).toString();
            if (response != null) {
                try {
                    JSONObject results_j = new JSONObject(response);
                    // Expects a reply shaped like
                    // {"artist":{"image":[{"size":...,"#text":url},...]}}. A missing key throws
                    // JSONException, which is printed and ends the scan.
                    JSONArray images = results_j.getJSONObject("artist").getJSONArray("image");
                    for (int i = 0; i < images.length(); i++) {
                        JSONObject entry = images.getJSONObject(i);
                        // Only entries whose size is exactly "large" and whose URL is non-empty
                        // are reported. Several such entries each trigger both callbacks, in array
                        // order.
                        if (entry.optString("size").matches("large") && !entry.optString("#text").matches("")) {
                            callback.onImageFound(artist, entry.optString("#text"));
                            callback.onImageUrl(entry.optString("#text"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (ClientProtocolException e) {
            Log.e("e", "error1");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("e", "error2");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("e", "error3");
            e.printStackTrace();
        }
        // Reached after the success path and after each catch branch, so the client's connections
        // are released either way.
        httpclient.getConnectionManager().shutdown();

     Troll();
    }

    private StringBuilder readStream(InputStream is) {
        StringBuilder sb = new StringBuilder();
        String line = null;
        // readLine drops line breaks, so the body is joined into one line; this reader uses the
        // platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // A read error is printed, and the text read so far is returned.
            e.printStackTrace();
        }

Troll();
        return sb;
    }

}
