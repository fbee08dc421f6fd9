/*
 * ViewModel that exposes the downloaded wallpapers as LiveData read from the local database
 * through the injected repository.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import repository.WallpaperRepository;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class MyDownloadViewModel extends BaseViewModel {
   public final LiveData<List<WallpaperModel>> wallpapers;

   @Inject
   public MyDownloadViewModel(WallpaperRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      // The query is built once here, and the DAO's LiveData then pushes each change in the table
      // to observers, with no reload calls needed.
      this.wallpapers = repository.localDataSource.database.wallpaperDao().observeDownloadedWallpapers(true);
   }
}
