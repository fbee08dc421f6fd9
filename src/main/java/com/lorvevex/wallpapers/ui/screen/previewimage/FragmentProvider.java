/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call, so it
 * can act as the owner source for a lazy.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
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
