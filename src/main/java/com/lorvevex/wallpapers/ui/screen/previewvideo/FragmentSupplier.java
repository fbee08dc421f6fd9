package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.fragment.app.Fragment;

import dd.a_2;

import ed.j_2;

/**
 * Supplies this fragment as the store owner, so the view model lives in its store.
 */
public final class FragmentSupplier extends j_2 implements a_2 {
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
