/*
 * Declares the graph scoped to one ViewModel, with fourteen modules supplying its bindings. Hilt's
 * ViewModel factory reaches the graph through the ViewModelFactoriesEntryPoint interface, and the
 * graph is created through the builder below.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import category.CategoryViewModelModule;
import chooser.ChooserViewModelModule;
import favorite.FavoriteViewModelModule;
import app.home.HomeViewModelModule;
import keys.KeysViewModelModule;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModelModule;
import preview.PreviewImageViewModelModule;
import preview.PreviewViewModelModule;
import profile.ProfileViewModelModule;
import recent.RecentViewModelModule;
import search.SearchViewModelModule;
import settings.SettingsViewModelModule;
import app.syleto.SyleToViewModelModule;

/**
 * A ViewModelScoped binding is created once per instance of this graph, so once per ViewModel. The
 * order of the module list does not matter to Dagger, because every module's bindings join one
 * graph. Two listed modules that bind the same key would therefore fail as a duplicate binding.
 */
@ViewModelScoped
@Subcomponent(
    modules = {SearchViewModelModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeViewModelModule.class, KeysViewModelModule.class, CategoryViewModelModule.class, ChooserViewModelModule.class, SettingsViewModelModule.class, PreviewImageViewModelModule.class, PreviewViewModelModule.class, FavoriteViewModelModule.class, RecentViewModelModule.class, SyleToViewModelModule.class, WallpaperCategoryViewModelModule.class, ProfileViewModelModule.class}
)
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Hilt reaches this builder through ViewModelComponentBuilder, the type that
  // ViewModelBuilderModule binds it to.
  @Subcomponent.Builder
  public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
  }
}
