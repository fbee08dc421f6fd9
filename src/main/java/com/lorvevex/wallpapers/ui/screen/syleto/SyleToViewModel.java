/*
 * Holds the wallpaper list for SyleToFragment and runs two loads through RxJava. loadWallpapers
 * runs WallpapersCallable on the repository off the main thread, and fetchTop calls the
 * repository's API for the top list. Both deliver on the main thread and register their
 * subscription through addDisposable. Both send errors to DelegateListener(this, 6).
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import app.syleto.ShowLoadingOnRefresh;
import app.syleto.HideLoadingOnRefresh;
import app.syleto.WallpaperListConsumer;
import app.wallpapers.wrappers.DelegateListener;

import repository.WallpaperRepository;
import repository.WallpapersCallable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@HiltViewModel
public final class SyleToViewModel extends BaseViewModel {

    /**
     * Injected through the constructor; both loads read from it.
     */
    public final WallpaperRepository repository;
    /**
     * Latest list from the repository, observed by SyleToFragment.
     */
    public final MutableLiveData<List<WallpaperModel>> wallpapers = new MutableLiveData<>();


    @Inject
    public SyleToViewModel(WallpaperRepository repository) {
        this.repository = repository;
    }

    public final void loadWallpapers() {
        // The callable runs on the io scheduler when subscribed. Results and errors arrive on the
        // main thread, so the consumers can touch LiveData directly.
        addDisposable(new SingleFromCallable<>(new WallpapersCallable(repository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessConsumer(this, 3),
                        new DelegateListener(this, 6)
                )
        );
    }

    /**
     * Fetches the top list from the backend and stores it as popular; with refresh (nothing cached)
     * it also publishes the list and shows loading.
     */
    public final void fetchTop(boolean refresh) {
        // The doFinally hook runs after success, error or disposal, so it fires on every outcome.
        // Each hook is given refresh to decide whether it acts.
        addDisposable(repository.api.getTopWallpapers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingOnRefresh(refresh, this))
                .doFinally(new HideLoadingOnRefresh(refresh, this))
                .subscribe(new WallpaperListConsumer(refresh, this),
                        new DelegateListener(this, 6)
                )
        );
    }
}
