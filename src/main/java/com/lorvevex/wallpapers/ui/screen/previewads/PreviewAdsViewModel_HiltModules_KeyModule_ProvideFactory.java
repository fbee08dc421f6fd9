/*
 * Dagger factory that supplies the string key from PreviewAdsViewModelKey.provide and throws a
 * NullPointerException if that method returns null.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import previewads.PreviewAdsViewModelKey;

@DaggerGenerated
public final class PreviewAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return Preconditions.checkNotNullFromProvides(PreviewAdsViewModelKey.provide());
    }
}
