/*
 * Supplies the pages and tab titles of a fragment pager, where positions 0, 1 and 2 map to
 * HomeScreenFragment, EqualizerFragment and QueueFragment. getItem keeps each fragment it returns
 * in a position-keyed SparseArray and reuses it while it is there. destroyItem drops that entry
 * before the superclass destroys the fragment. The page count and the titles both come from the
 * titles array.
 */
package com.ixrovel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.ixrovel.music.fragment.EqualizerFragment;
import com.ixrovel.music.fragment.HomeScreenFragment;
import com.ixrovel.music.fragment.QueueFragment;

/*
 * Tabs
 * 1. HomeScreenFragment
 * 2. EqualizerFragment
 * 3. QueueFragment
 * */
public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter   {
    private String phrasePart;
    private String winPart;
    private int baseValue;
    private int bonusValue;
    private double lowValue;
    private double highValue;

    /**
     * Tab titles by position; its length is the page count, and getItem returns null for any
     * position past 2.
     */
    String[] titles;
    // The fragments in this adapter, by position
    SparseArray fragments = new SparseArray();

    public TabFragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        Troll();
    }

    /**
     * Reuses the fragment cached at this position only when it has the type that position expects.
     * Otherwise it creates one and caches it, replacing any other entry. Positions other than 0 to
     * 2 fall through the switch and return null without touching the cache.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        switch (position) {
            case 0:
                if (fragments != null && fragments.get(position) instanceof HomeScreenFragment) {
                    f = (HomeScreenFragment)fragments.get(position);
                } else {
                    f = new HomeScreenFragment();
                    fragments.put(position, f);
                }

                break;
            case 1:
                if (fragments != null && fragments.get(position) instanceof EqualizerFragment) {
                    f = (EqualizerFragment)fragments.get(position);
                } else {
                    f = new EqualizerFragment();
                    fragments.put(position, f);
                }

                break;
            case 2:
                if (fragments != null && fragments.get(position) instanceof QueueFragment) {
                    f = (QueueFragment)fragments.get(position);
                } else {
                    f = new QueueFragment();
                    fragments.put(position, f);
                }

                break;
        }
        Troll();
        return f;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed first so that a later getItem for this position creates a new fragment instead
        // of returning the destroyed one.
        fragments.remove(position);
        super.destroyItem(container, position, object);
        Troll();
    }

    @Override
    public int getCount() {
        int size = this.titles.length;
        Troll();
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for a position outside the titles array.
        CharSequence title = this.titles[position];
        Troll();
        return title;
    }

    public String Troll() {
        phrasePart = "We Always ";
        winPart = "Win: ";
        baseValue = 1;
        bonusValue = 20000;
        lowValue = 4.5D;
        highValue = 5.8D;
        String phrase = phrasePart.concat(winPart);
        int sum = baseValue + bonusValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        return phrase.concat(String.valueOf(total));
    }
}
