package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import chooser.ChooserFragmentComponent;
import favorite.FavoriteFragmentInjector;
import app.home.HomeFragmentEntryPoint;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragmentInjector;
import preview.PreviewImage4KFragmentComponent;
import preview.PreviewImageFragmentComponent;
import profile.ProfileFragmentInjector;
import recent.RecentFragmentInjector;
import search.SearchFragmentInjector;
import settings.SettingsFragmentInjector;
import app.syleto.SyleToFragmentInjector;

/**
 * Fragment-scoped child component. Each injector interface it implements lets one fragment type be
 * injected from here, so a new fragment needs its injector added to this list.
 * ViewWithFragmentBuilderModule makes views inside these fragments children of this component.
 */
@FragmentScoped
@Subcomponent(
    modules = {ViewWithFragmentBuilderModule.class}
)
public abstract class FragmentSubcomponent implements PreviewImage4KFragmentComponent, PreviewImageFragmentComponent, RecentFragmentInjector, FavoriteFragmentInjector, WallpaperCategoryFragmentInjector, HomeFragmentEntryPoint, SearchFragmentInjector, SyleToFragmentInjector, SettingsFragmentInjector, ProfileFragmentInjector, ChooserFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  // Extends Hilt's FragmentComponentBuilder so Hilt can request this builder by that type.
  @Subcomponent.Builder
  public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
  }
}
