/*
 * Dagger factory for the Hilt key of the video preview view model. It returns
 * PreviewVideoViewModelKey.provide() and throws a NullPointerException if that returns null.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import viewmodel.PreviewVideoViewModelKey;

@DaggerGenerated
public final class PreviewVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(PreviewVideoViewModelKey.provide());
    }
}
