/*
 * Zero-argument Kotlin function that returns the fragment it was built with; PreviewAdsFragment
 * uses it to produce its lazily resolved ViewModelStoreOwner.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewAdsFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public PreviewAdsFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
