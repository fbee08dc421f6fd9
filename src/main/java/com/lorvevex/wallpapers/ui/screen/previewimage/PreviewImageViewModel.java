/*
 * Hilt view model for the image preview screen; all its behaviour comes from BasePreviewViewModel,
 * built around the injected WallpaperRepository.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import repository.WallpaperRepository;

@HiltViewModel
public final class PreviewImageViewModel extends BasePreviewViewModel {
    
    @Inject
    public PreviewImageViewModel(WallpaperRepository repository) {
        super(repository);
    }
}
