/*
 * Dagger factory that supplies the string key from MainViewModelKey.provide and throws a
 * NullPointerException if that method returns null.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import main.MainViewModelKey;

@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return Preconditions.checkNotNullFromProvides(MainViewModelKey.provide());
    }
}
