/*
 * A zero-argument function that always returns the fragment it was built with, which makes the
 * fragment itself the store owner at the head of the view model lazy chain.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
