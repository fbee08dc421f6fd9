/*
 * Hilt entry point, installed in the fragment component, through which the fragment receives its
 * injected members.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WallpaperCategoryFragment.class)
@GeneratedEntryPoint
public interface WallpaperCategoryFragmentInjector {
    /**
     * Called with the fragment to fill in its injected fields.
     */
    void injectWallpaperCategoryFragment(WallpaperCategoryFragment fragment);
}
