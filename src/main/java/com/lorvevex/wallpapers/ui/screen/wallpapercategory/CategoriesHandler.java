/*
 * Success step of the category request: the list is saved per type on the io scheduler, the
 * language is recorded in preferences, and the list is published on the calling thread.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Success of the category request: caches the categories of the type, remembers the language
 * they came in and publishes them.
 */
public final class CategoriesHandler implements Consumer<List<WallpaperCategory>> {
    public final boolean refresh;
    public final WallpaperCategoryViewModel viewModel;
    public final WallpaperType type;

    public CategoriesHandler(boolean refresh, WallpaperCategoryViewModel viewModel, WallpaperType type) {
        this.refresh = refresh;
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(List<WallpaperCategory> categories) {
        WallpaperCategoryViewModel vm = this.viewModel;
        // The database write is fire-and-forget: it runs off the calling thread, is registered
        // through addDisposable, and both its completion and its errors are swallowed by the empty
        // handlers.
        vm.addDisposable(Completable.fromAction(() -> vm.repository.localDataSource.database.wallpaperDao().replaceCategories(this.type, categories))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // apply commits in memory at once and writes to disk asynchronously, so it does not block
        // the caller.
        vm.sharedPreferences.edit().putString("language", vm.language).apply();
        // Published right away, before the database write has necessarily finished, so the UI
        // never waits on the cache.
        vm.categories.setValue(categories);
    }
}
