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

    /** Loads the favourite state (answered as appliedEvent). */
    public final void checkFavorite(WallpaperModel wallpaper) {
        deleteWallpaper(wallpaper);
    }

    /** Asks whether the layers are downloaded (answered as downloadResult). */
    public final void loadWallpaper(WallpaperModel wallpaper) {
        saveWallpaper(wallpaper);
    }
}
