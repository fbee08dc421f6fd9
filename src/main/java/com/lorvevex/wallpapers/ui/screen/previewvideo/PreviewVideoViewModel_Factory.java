/*
 * Dagger-marked factory type for the video preview view model, with a single get method.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreviewVideoViewModel_Factory implements Factory {
    @Override
    public Object get() {
        throw null;
    }
}
