/*
 * A zero-argument function that hands ViewModelLazy the activity's ViewModelStore, so the view
 * model is kept in and reused from that store; it throws if the store is null.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListPreviewWallpaperActivity$Store extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ListPreviewWallpaperActivity$Store(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
