/*
 * View model for the video preview that adds a SharedPreferences handle to the base preview view
 * model. applyLiveWallpaper writes the chosen video_id through it.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import android.content.SharedPreferences;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import repository.WallpaperRepository;

@HiltViewModel
public final class PreviewVideoViewModel extends BasePreviewViewModel {
    /**
     * Injected by Hilt. It can be a different handle from the fragment's injected preferences,
     * which serve only the rate dialog.
     */
    public final SharedPreferences preferences;

    @Inject
    public PreviewVideoViewModel(WallpaperRepository wallpaperRepository, SharedPreferences sharedPreferences) {
        super(wallpaperRepository);
        Intrinsics.checkNotNullParameter(wallpaperRepository, "repository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
