/*
 * A zero-argument function that returns the activity's current default view-model factory each
 * time it is invoked, and throws if that factory is null; it is passed to ViewModelLazy.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListPreviewWallpaperActivity$DefaultFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ListPreviewWallpaperActivity$DefaultFactory(ComponentActivity activity) {
        // An arity of 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
