/*
 * A view model with no state or dependencies; its injectable constructor lets Hilt create it for
 * HomeFragment.
 */
package com.lorvevex.wallpapers.ui.screen.home;

import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class HomeViewModel extends BaseViewModel {
    @Inject
    public HomeViewModel() {
    }
}
