/*
 * Callback given to the suggestion adapter: for the string it receives, it shows that text in the
 * search view and runs a fresh search for it.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import app.binding.SearchScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QueryTextListener
        extends Lambda
        implements Function1 {

    public final SearchScreenBinding binding;
    public final SearchWallpaperFragment fragment;

    @Override
    public Object invoke(Object v) {
        String query = (String) v;
        this.binding.searchView.setQueryText(query);
        // Mask 6 has bits 2 and 4 set, so search gets page 0 and isNewSearch true; the 0 and false
        // passed here are overridden.
        SearchWallpaperFragment.searchDefaults(this.fragment, query, 0, false, 6);
        return Unit.INSTANCE;
    }


    public QueryTextListener(SearchScreenBinding searchScreenBinding,
                             SearchWallpaperFragment searchWallpaperFragment) {
        super(1);
        this.binding = searchScreenBinding;
        this.fragment = searchWallpaperFragment;
    }
}
