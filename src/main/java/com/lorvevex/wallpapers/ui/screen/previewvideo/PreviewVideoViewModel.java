package com.lorvevex.wallpapers.ui.screen.previewvideo;

import android.content.SharedPreferences;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ed.i_2;

import javax.inject.Inject;

import repository.WallpaperRepository;

/**
 * Keeps the same preferences the fragment uses, where the chosen video id is stored.
 */
@HiltViewModel
public final class PreviewVideoViewModel extends BasePreviewViewModel {
    public final SharedPreferences preferences;

    @Inject
    public PreviewVideoViewModel(WallpaperRepository wallpaperRepository, SharedPreferences sharedPreferences) {
        super(wallpaperRepository);
        i_2.e(wallpaperRepository, "repository");
        i_2.e(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
