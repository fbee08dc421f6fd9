/*
 * Function0 that always returns the fragment it was built with; PreviewImageFragment uses it as
 * the root of its lazy view model store owner chain.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$FragmentProvider extends Lambda<Fragment>
        implements Function0<Fragment> {

    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public PreviewImageFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
