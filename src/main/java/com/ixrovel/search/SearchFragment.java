/*
 * Shows song, album and artist search results in a two-column grid that updates as the user types.
 * onCreateView inflates the layout into rootView, and onActivityCreated then finds the list and
 * empty views and builds the adapter, grid layout and spacing from them, so that order of calls is
 * required. setSearchView registers a separate SearchQueryListener, which reads this fragment's
 * activity, recyclerView, emptyView and adapter fields; the fragment's own query callbacks are not
 * registered by this code.
 */
package com.ixrovel.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;

import java.util.ArrayList;

public class SearchFragment extends Fragment implements SearchView.OnQueryTextListener {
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

    

    private View rootView;
    private SearchView searchView;
    Activity activity;
    RecyclerView recyclerView;
    View emptyView;
    SearchAdapter adapter;
    
    public SearchFragment() {
        Troll(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false); 
        Troll();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity(); 
        setupRecyclerView(); 
        Troll();
    }

    private void setupRecyclerView() {
        // The adapter starts with three empty lists, so nothing is shown until the first query
        // arrives.
        SearchResults results = new SearchResults(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.search_view_results);
        emptyView = rootView.findViewById(R.id.search_empty_view);

        // The grid has two spans per row, and SearchSpanSizeLookup decides for each position
        // whether an item fills one span or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new SearchSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new SearchAdapter(activity, results.getSongs(), results.getAlbums(), results.getArtists());

        recyclerView.addItemDecoration(new SearchSpacingDecoration(0, adapter));
        recyclerView.setAdapter(adapter);

        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        Troll();
    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView; 
        bindQueryListener();
        Troll();
    }

    private void bindQueryListener() { 
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        Troll(); }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Troll();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        boolean handled = false;
        // An empty regex matches only a zero-length query, so text made only of spaces goes to the
        // search branch.
        if (query.matches("")) {
            // Only this branch checks emptyView for null; the search branch assumes
            // setupRecyclerView has already run.
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A full search runs on every text change, and its results go to the adapter in a
            // single call.
            SearchResults results = MediaSearcher.search(activity, query);
            adapter.setData(results);
            handled = true;
        }
        Troll();
        // Returns true only when a search ran; for empty text it returns false, which leaves the
        // SearchView free to apply its default handling.
        return handled;
    }
}
