/*
 * Hilt-managed view model for the main screen with no dependencies; its behaviour comes from
 * BaseViewModel.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class MainViewModel extends BaseViewModel {
    @Inject
    public MainViewModel() {
    }
}
