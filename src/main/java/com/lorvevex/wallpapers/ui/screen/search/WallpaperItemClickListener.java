/*
 * The argument it receives is ignored. Each call clears focus from the search text field and hides
 * the keyboard, looking the binding up through the fragment at call time rather than holding it.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import kotlin.jvm.functions.Function1;

import app.apiclient.ViewUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WallpaperItemClickListener
        extends Lambda
        implements Function1 {

    public final SearchWallpaperFragment fragment;

    @Override
    public Object invoke(Object v) {
        SearchWallpaperFragment.bindingOf(this.fragment)
                .searchView.binding.editText.clearFocus();
        ViewUtils.hideKeyboard(SearchWallpaperFragment.bindingOf(this.fragment)
                .searchView);
        return Unit.INSTANCE;
    }


    public WallpaperItemClickListener(SearchWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
