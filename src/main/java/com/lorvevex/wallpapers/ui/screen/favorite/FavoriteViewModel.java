/*
 * Exposes the favorite wallpapers as one LiveData, taken from the repository's wallpaper DAO when
 * the view model is built.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.WallpaperRepository;

@HiltViewModel
public final class FavoriteViewModel extends BaseViewModel {
    public final LiveData<List<WallpaperModel>> items;

    @Inject
    public FavoriteViewModel(WallpaperRepository repository) {
        // A null repository throws at once, with the parameter named.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The reference is set once; new favorite lists arrive through the LiveData itself.
        this.items = repository.localDataSource.database.wallpaperDao().observeFavoriteWallpapers(true);
    }
}
