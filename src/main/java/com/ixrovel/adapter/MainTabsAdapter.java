/*
 * Provides the three main tab fragments for a ViewPager: queue, player (album art) and equalizer,
 * at indices 0, 1 and 2. getItem builds a new fragment, and the FragmentStatePagerAdapter base
 * keeps and restores it. instantiateItem and destroyItem mirror the live fragments into a
 * SparseArray so getCachedFragment can return whatever is shown at a position. Page titles come
 * from the constructor argument.
 */
package com.ixrovel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.ixrovel.music.fragment.AlbumArtFragment;
import com.ixrovel.music.fragment.EqualizerFragment;
import com.ixrovel.music.fragment.QueueFragment;

/**
 * A FragmentStatePagerAdapter subclass which provides the fragments for
 * the different tabs.
 */
public class MainTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * These defaults are replaced by the constructor's array. getPageTitle indexes it directly, so
     * the array needs at least three entries.
     */
    String[] titles = new String[]{"Queue","Player","Equalizer"};
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * Maps a page position to its live fragment; an entry exists only between instantiateItem and
     * destroyItem for that position.
     */
    SparseArray fragmentCache = new SparseArray();

    public MainTabsAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        Troll();
    }

    public String Troll()
    {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String varmethod1 = new StringBuilder().append(trollvar1).append(trollvar2).toString();
        int varmethod2 =  trollvar3 + trollvar4 ;
        double varmethod3 =  trollvar6 - trollvar5;
        double varmethod4 =  varmethod2+ varmethod3;
        return new StringBuilder().append(varmethod1).append(  varmethod4    ).toString();
    }

    @Override
    public Fragment getItem(int index) {
        // An index outside 0 to 2 returns null; getCount returning 3 keeps the pager inside that
        // range.
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new QueueFragment();
                break;
            case 1:
                fragment = new AlbumArtFragment();
                break;
            case 2:
                fragment = new EqualizerFragment();
                break;
        }
        Troll();
        return fragment;
    }

    @Override
    public int getCount() {
        Troll();
        return 3;
    }

    // Returns the fragment to display for that page
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back an existing fragment instead of calling getItem, so caching
        // its result keeps the map in step with what is displayed.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        Troll();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed along with the page, so getCachedFragment returns null for pages no
        // longer held.
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
        Troll();
    }

    public Fragment getCachedFragment(int position) {
        // Returns null for any position that is not currently instantiated.
        Fragment fragment = (Fragment) fragmentCache.get(position);
        Troll();
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
       Troll();
        return titles[position];
    }
}
