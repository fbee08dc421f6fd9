/*
 * Hilt-managed view model for the preview-ads fragment with no dependencies; its behaviour comes
 * from BaseViewModel.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class PreviewAdsViewModel extends BaseViewModel {
    @Inject
    public PreviewAdsViewModel() {
    }
}
