/*
 * Zero-argument Kotlin function that returns the fragment it was built with on every call;
 * SearchWallpaperFragment wraps it to get the view model owner.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }


    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
