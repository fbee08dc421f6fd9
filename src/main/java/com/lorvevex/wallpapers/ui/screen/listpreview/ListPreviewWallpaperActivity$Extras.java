/*
 * A zero-argument function that returns the activity's default CreationExtras on each call; the
 * extrasProducer argument is not stored.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListPreviewWallpaperActivity$Extras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ListPreviewWallpaperActivity$Extras(Function0<? extends CreationExtras> extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        // This is read when ViewModelLazy first creates the view model.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
