/*
 * Supplies the main screen's swipeable pages through a fixed mapping from position to fragment,
 * with the page count and titles taken from the labels array.
 */
package com.ixrovel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixrovel.music.fragment.AlbumsFragment;
import com.ixrovel.music.fragment.ArtistsFragment;
import com.ixrovel.music.fragment.GenresFragment;
import com.ixrovel.music.fragment.MusicFragment;
import com.ixrovel.music.artist.PlaylistsFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

	String[] titles;

	public MainPagerAdapter(FragmentManager fm, String[] labels) {
		super(fm);
		this.titles = labels;
	}

	@Override
	public Fragment getItem(int pos) {
		// Positions 0 to 4 map to artists, albums, music, genres and playlists; any other position
		// returns null.
		Fragment fragment = null;
		switch (pos) {
			case 0:
				fragment = new ArtistsFragment();
				break;
			case 1:
				fragment = new AlbumsFragment();
				break;

			case 2:
				fragment = new MusicFragment();
				break;

			case 3:
				fragment = new GenresFragment();
				break;

			case 4:
				fragment = new PlaylistsFragment();
				break;
			default:
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// The page count comes from titles.length, so labels should line up with the five
		// positions in getItem.
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
