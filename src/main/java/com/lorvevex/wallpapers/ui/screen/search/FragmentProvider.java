package com.lorvevex.wallpapers.ui.screen.search;

import androidx.fragment.app.Fragment;

import ed.j_2;

/**
 * Supplies the fragment itself as the view model owner.
 */
public final class FragmentProvider extends j_2 implements dd.a_2 {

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
