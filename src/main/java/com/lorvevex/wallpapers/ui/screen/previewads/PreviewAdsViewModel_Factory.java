/*
 * Dagger factory that builds a new PreviewAdsViewModel on each get call, because the constructor
 * takes no dependencies.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreviewAdsViewModel_Factory implements Factory<PreviewAdsViewModel> {
    @Override
    public PreviewAdsViewModel get() {
        return new PreviewAdsViewModel();
    }
}
