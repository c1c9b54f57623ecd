package com.ixrovel.music.videos;
import android.os.Bundle;
public class VideoActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new VideoFragment()).commit();
        }
    }
}
