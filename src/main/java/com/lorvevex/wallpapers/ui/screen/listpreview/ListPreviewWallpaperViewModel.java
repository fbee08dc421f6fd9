package com.lorvevex.wallpapers.ui.screen.listpreview;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

import app.adapters.TaggedCallback;

import errors.IgnoreErrorConsumer;

import app.wallpaper.WallpaperType;

import repository.WallpaperRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the wallpaper being previewed and fetches more wallpapers from its category, PAGE_SIZE (5)
 * per page.
 */
@HiltViewModel
public final class ListPreviewWallpaperViewModel extends BaseViewModel {
    public static final int INITIAL_PAGE;
    private static final int PAGE_SIZE = 5;
    public final MutableLiveData<WallpaperModel> currentWallpaper;
    public boolean isEnded;
    public boolean isLoading;
    public int page;
    public final WallpaperRepository repository;
    public final MutableLiveData<List<WallpaperModel>> wallpapers;

    static {
        INITIAL_PAGE = 0;
        new Companion(null);
    }

    @Inject
    public ListPreviewWallpaperViewModel(WallpaperRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.currentWallpaper = new MutableLiveData<>();
        this.wallpapers = new MutableLiveData<>();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void loadWallpapers() {
        String str;
        // Only one request runs at a time, and none runs after isEnded is set.
        if (this.isLoading || this.isEnded) {
            return;
        }
        WallpaperModel value = this.currentWallpaper.getValue();
        // 4D wallpapers never load more.
        if ((value != null ? value.getType() : null) == WallpaperType.TYPE_4D) {
            return;
        }
        WallpaperModel value2 = this.currentWallpaper.getValue();
        // Without a current wallpaper or category id there is nothing to fetch.
        if (value2 == null || (str = value2.getCategoryId()) == null) {
            return;
        }
        WallpaperRepository repo = this.repository;
        int currentPage = this.page;
        Objects.requireNonNull(repo);
        // Requests page number this.page with PAGE_SIZE items for the current category.
        Single request = repo.api.getWallpapers(str, currentPage * PAGE_SIZE, PAGE_SIZE).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observeOn = request.observeOn(mainThread);
        TaggedCallback successCallback = new TaggedCallback(this, 3);
        Single withSuccess = observeOn.doOnSubscribe(successCallback);
        PageLoadFinishedAction errorCallback = new PageLoadFinishedAction(this, 5);
        Single withError = withSuccess.doFinally(errorCallback);
        WallpaperPageConsumer resultConsumer = new WallpaperPageConsumer(this, 3);
        IgnoreErrorConsumer errorConsumer = IgnoreErrorConsumer.INSTANCE;
        Disposable observer = withError.subscribe(resultConsumer, errorConsumer);
        // Registered with the view model's disposables so the subscription is tracked alongside
        // them.
        addDisposable(observer);
    }
}
