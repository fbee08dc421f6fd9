package com.lorvevex.wallpapers.ui.screen.search;

import app.binding.SearchScreenBinding;

import dd.l_2;

import ed.j_2;

import tc.q_2;

public final class QueryTextListener
        extends j_2
        implements l_2 {

    public final SearchScreenBinding binding;
    public final SearchWallpaperFragment fragment;

    /**
     * Fills the search box before searching, so the box matches the query that runs. Mask 6 forces
     * page 0 and a new search.
     */
    @Override
    public Object invoke(Object v) {
        String query = (String) v;
        this.binding.searchView.setQueryText(query);
        SearchWallpaperFragment.searchDefaults(this.fragment, query, 0, false, 6);
        return q_2.a;
    }


    public QueryTextListener(SearchScreenBinding searchScreenBinding,
                             SearchWallpaperFragment searchWallpaperFragment) {
        super(1);
        this.binding = searchScreenBinding;
        this.fragment = searchWallpaperFragment;
    }
}
