/*
 * Holds the wallpaper being previewed and the list of wallpapers shown beside it, and fetches that
 * list in pages of PAGE_SIZE from the repository API by the current wallpaper's category.
 * loadWallpapers returns without a request while isLoading or isEnded is set, when the current
 * wallpaper is 4D, or when no wallpaper or category id is known. The request runs on the IO
 * scheduler and its results are delivered on the Android main thread. Each subscription is added
 * through addDisposable.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

import app.adapters.TaggedCallback;

import errors.IgnoreErrorConsumer;

import app.wallpaper.WallpaperType;

import repository.WallpaperRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@HiltViewModel
public final class ListPreviewWallpaperViewModel extends BaseViewModel {
    /**
     * PAGE_SIZE is both the page length and the multiplier that turns page into an offset.
     */
    private static final int PAGE_SIZE = 5;
    public final MutableLiveData<WallpaperModel> currentWallpaper;
    public boolean isEnded;
    public boolean isLoading;
    public int page;
    public final WallpaperRepository repository;
    public final MutableLiveData<List<WallpaperModel>> wallpapers;

    @Inject
    public ListPreviewWallpaperViewModel(WallpaperRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.currentWallpaper = new MutableLiveData<>();
        this.wallpapers = new MutableLiveData<>();
    }

    public final void loadWallpapers() {
        String categoryId;
        if (this.isLoading || this.isEnded) {
            return;
        }
        WallpaperModel current = this.currentWallpaper.getValue();
        // 4D wallpapers never request a list.
        if ((current != null ? current.getType() : null) == WallpaperType.TYPE_4D) {
            return;
        }
        WallpaperModel wallpaper = this.currentWallpaper.getValue();
        if (wallpaper == null || (categoryId = wallpaper.getCategoryId()) == null) {
            return;
        }
        // The offset is page times PAGE_SIZE; for example, page 2 requests the items starting at
        // offset 10, with a limit of 5.
        Single request = this.repository.api.getWallpapers(categoryId, this.page * PAGE_SIZE, PAGE_SIZE).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observeOn = request.observeOn(mainThread);
        // doOnSubscribe runs its callback once, at the moment of subscription, before any result
        // arrives.
        TaggedCallback startLoading = new TaggedCallback(this, 3);
        Single withStartLoading = observeOn.doOnSubscribe(startLoading);
        PageLoadFinishedAction finishLoading = new PageLoadFinishedAction(this, 5);
        // doFinally runs after a success or an error, or when the subscription is disposed.
        Single withFinishLoading = withStartLoading.doFinally(finishLoading);
        WallpaperPageConsumer resultConsumer = new WallpaperPageConsumer(this, 3);
        // Errors go to IgnoreErrorConsumer instead of being left unhandled in the subscribe call.
        IgnoreErrorConsumer errorConsumer = IgnoreErrorConsumer.INSTANCE;
        Disposable disposable = withFinishLoading.subscribe(resultConsumer, errorConsumer);
        addDisposable(disposable);
    }
}
