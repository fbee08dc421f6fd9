/*
 * Dagger subcomponent for Hilt's activity-retained scope. It gathers the lifecycle module,
 * ViewModelBuilderModule and the listed ViewModel key modules into one graph, and includes
 * ActivityBindingModule so activity subcomponents are created as its children. Bindings marked
 * @ActivityRetainedScoped get one instance per instance of this subcomponent. Hilt's managers
 * reach it through the implemented entry-point interfaces: they create it with the builder, then
 * ask it for the activity builder.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import favorite.FavoriteViewModelKey;
import app.home.HomeViewModelKeyModule;
import keys.ListPreviewWallpaperViewModelKey;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModelKey;
import main.MainViewModelKey;
import mydownload.MyDownloadViewModelKey;
import previewads.PreviewAdsViewModelKey;
import previewimage.PreviewImageViewModelKey;
import previewimage4k.PreviewImage4KViewModelKey;
import app.syleto.SyleToViewModelKeyModule;
import viewmodel.PreviewVideoViewModelKey;
import viewmodel.SearchWallpaperViewModelKey;
import wallpaperscreen.WallpaperItemViewModelKey;

/**
 * Only the modules listed here contribute bindings at this level, and activity subcomponents
 * created below inherit them. A ViewModel key module left out of this list adds nothing to this
 * graph.
 */
@Subcomponent(
    modules = {
        ActivityBindingModule.class,
        ViewModelBuilderModule.class,
        FavoriteViewModelKey.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HomeViewModelKeyModule.class,
        ListPreviewWallpaperViewModelKey.class,
        MainViewModelKey.class,
        MyDownloadViewModelKey.class,
        PreviewAdsViewModelKey.class,
        PreviewVideoViewModelKey.class,
        SearchWallpaperViewModelKey.class,
        PreviewImage4KViewModelKey.class,
        PreviewImageViewModelKey.class,
        SyleToViewModelKeyModule.class,
        WallpaperCategoryViewModelKey.class,
        WallpaperItemViewModelKey.class
    }
)
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // The builder is empty because all of its methods come from ActivityRetainedComponentBuilder,
  // and Dagger supplies the implementation. ActivityRetainedBindingModule binds this builder as
  // that interface.
  @Subcomponent.Builder
  public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
  }
}
