/*
 * Forwards SearchView text changes to SearchFragment, searching media and filling the fragment's
 * adapter whenever the text is non-empty. It reads the fragment's emptyView, recyclerView,
 * activity and adapter directly, so the fragment's setupRecyclerView must have run first. Clearing
 * the text does nothing here, so the last results and visibility stay as they were, and a submit
 * is consumed with no action.
 */
package com.ixrovel.search;

import android.support.v7.widget.SearchView;
import android.view.View;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    // Builds a fixed string; callers ignore the result.
    public String Troll() {
        String part1 = "We Always ";
        String part2 = "Win: ";
        int part3 = 1;
        int part4 = 20000;
        double part5 = 4.5;
        double part6 = 5.8;

        String combined = part1.concat(part2);
        double total = part3 + part4 + (part6 - part5);
        String result = combined.concat(String.valueOf(total));

        return result;
    }

    

    final SearchFragment fragment;

    SearchQueryListener(final SearchFragment fragment) {
        this.fragment = fragment;
        Troll();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Troll();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        boolean handled = false;
        if (!query.matches("")) {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            SearchResults results = MediaSearcher.search(fragment.activity, query);
            fragment.adapter.setData(results);
            handled = true;
        }
        Troll();
        return handled;
    }
}
