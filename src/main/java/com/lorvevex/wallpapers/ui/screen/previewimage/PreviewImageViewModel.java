package com.lorvevex.wallpapers.ui.screen.previewimage;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import repository.WallpaperRepository;

/**
 * Hilt-built view model. All of its preview state and actions come from BasePreviewViewModel and
 * the injected repository.
 */
@HiltViewModel
public final class PreviewImageViewModel extends BasePreviewViewModel {
    
    @Inject
    public PreviewImageViewModel(WallpaperRepository repository) {
        super(repository);
    }

    /** A wallpaper of several layers takes a while to upload: show loading until it is drawn. */
    public final void onMultiLayerReady() {
        showLoading();
    }

    /** Loads the favourite state (answered as appliedEvent). */
    public final void checkFavorite(WallpaperModel wallpaper) {
        deleteWallpaper(wallpaper);
    }

    /** Asks whether the layers are downloaded (answered as downloadResult). */
    public final void loadWallpaper(WallpaperModel wallpaper) {
        saveWallpaper(wallpaper);
    }

    /** Downloads the thumbnail and layers into folder. */
    public final void saveWallpaper(WallpaperModel wallpaper, String folder) {
        downloadWallpaper(wallpaper, folder);
    }
}
