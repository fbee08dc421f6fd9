/*
 * Dagger factory that builds a new MainViewModel on each get call, because it needs no
 * dependencies.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    @Override
    public MainViewModel get() {
        return new MainViewModel();
    }
}
