package com.ixrovel.music;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.MainPagerAdapter;
import com.ixrovel.music.hamburger.BaseActivity;

/**
 * The music library: songs, playlists, artists and albums tabs, drawer row 1. Opens at the tab
 * given by the "TAB" extra. singleTop, so a repeated start while on top reaches onNewIntent.
 */
public class MusicBrowserFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_music_browser, (ViewGroup) findViewById(R.id.base_content));
        String[] titles = new String[]{getString(R.string.tracks_title), getString(R.string.playlists_title),
                getString(R.string.artists_title), getString(R.string.albums_title)};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), titles));
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
        pager.setCurrentItem(getIntent().getIntExtra("TAB", 0));
    }
}
