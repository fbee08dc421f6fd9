/*
 * Declares the per-fragment graph. Each injector interface it implements contributes inject
 * methods for one fragment type. The Hilt entry points let Hilt fetch default ViewModel factories
 * and the builder for views inside fragments. Its module makes ViewWithFragmentSubcomponent a
 * child, so those views can use bindings from this graph and its parents.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import preview.PreviewVideoFragment_GeneratedInjector;
import favorite.FavoriteFragment_GeneratedInjector;
import app.home.HomeFragmentEntryPoint;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragmentInjector;
import preview.PreviewImage4KFragment_GeneratedInjector;
import preview.PreviewImageFragment_GeneratedInjector;
import wallpaperscreen.WallpaperItemFragment_GeneratedInjector;
import app.download.FragmentInjector;
import searchscreen.SearchWallpaperFragment_GeneratedInjector;
import previewhilt.PreviewAdsFragment_GeneratedInjector;
import app.syleto.SyleToFragmentInjector;

/**
 * A binding marked FragmentScoped is created once per instance of this graph, so once per
 * fragment.
 */
@FragmentScoped
@Subcomponent(
    modules = {ViewWithFragmentBuilderModule.class}
)
public abstract class FragmentSubcomponent implements PreviewImage4KFragment_GeneratedInjector, PreviewImageFragment_GeneratedInjector, FragmentInjector, FavoriteFragment_GeneratedInjector, WallpaperCategoryFragmentInjector, HomeFragmentEntryPoint, SearchWallpaperFragment_GeneratedInjector, SyleToFragmentInjector, PreviewAdsFragment_GeneratedInjector, WallpaperItemFragment_GeneratedInjector, PreviewVideoFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  // Hilt reaches this builder through FragmentComponentBuilder, the type that
  // FragmentBuilderModule binds it to.
  @Subcomponent.Builder
  public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
  }
}
