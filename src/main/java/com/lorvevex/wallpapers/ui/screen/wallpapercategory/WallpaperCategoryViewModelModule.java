package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Listed by ViewModelSubcomponent. The view-model map itself is built by
 * DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.getHiltViewModelMap.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class WallpaperCategoryViewModelModule {
}
