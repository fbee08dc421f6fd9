package com.lorvevex.wallpapers.ui.screen.search;

import com.lorvevex.wallpapers.ui.widget.SearchView;

import dd.l_2;

import app.apiclient.ViewUtils;

import ed.j_2;

import tc.q_2;

public final class WallpaperItemClickListener
        extends j_2
        implements l_2 {

    public final SearchWallpaperFragment fragment;

    /**
     * Runs on a wallpaper item click. It only drops search focus and hides the keyboard, returning
     * the unit value.
     */
    @Override
    public Object invoke(Object v) {
        SearchWallpaperFragment.bindingOf(this.fragment)
                .searchView.binding.editText.clearFocus();
        SearchView searchView = SearchWallpaperFragment.bindingOf(this.fragment)
                .searchView;

        ViewUtils.hideKeyboard(searchView);
        return q_2.a;
    }


    public WallpaperItemClickListener(SearchWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
