/*
 * Loads wallpapers of the current category in pages of 20, addressed by offset, for the base
 * load-more view model. requestPage builds a Single on the io scheduler, observed on the main
 * thread, with subscribe and finally hooks, and routes success and failure to page actions.
 * loadNextPage advances the offset.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import actions.HideLoadingAction;
import actions.LoadFailureAction;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import app.ui.FragmentCallbackAdapter;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;

import repository.WallpaperRepository;

import wallpaperscreen.PageSuccessAction;


@HiltViewModel
public final class WallpaperItemViewModel extends BaseLoadMoreRefreshViewModel<WallpaperModel> {
    public final WallpaperRepository repository;
    public final MutableLiveData<WallpaperCategory> category;

    @Override
    public void requestPage(final int page) {
        // No request is made until the fragment has set a category with a non-null id.
        final WallpaperCategory current = this.category.getValue();
        if (current == null) {
            return;
        }
        final String id = current.getId();
        if (id == null) {
            return;
        }

        Single request = repository.api.getWallpapers(id, page, 20).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn observeOnMain = new SingleObserveOn<>(request, mainThread);
        SingleDoOnSubscribe withCallback = new SingleDoOnSubscribe(observeOnMain, new FragmentCallbackAdapter(this));
        // The finally hook wraps the subscribe hook, so it runs after success, failure or
        // disposal.
        Single single = new SingleDoFinally<>(withCallback, new HideLoadingAction(this, 4));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PageSuccessAction(this, page), new LoadFailureAction(this, 4));
        single.subscribe(observer);

        // Registered with addDisposable so the request can be disposed together with the view
        // model's other subscriptions.
        this.addDisposable(observer);
    }

    @Override
    public void loadNextPage() {
        Integer current = this.page.getValue();
        // The page value is an offset that steps by the page size, so 20 becomes 40. A null value
        // starts at 0.
        Integer next = current != null ? current + 20 : null;
        this.requestPage(next != null ? next : 0);
    }

    @Inject
    public WallpaperItemViewModel(WallpaperRepository repository) {
        super();
        this.repository = repository;
        this.category = new MutableLiveData<>();
    }

    @Override
    public int getPageSize() {
        // Matches the limit of 20 in requestPage and the step in loadNextPage; change all three
        // together.
        return 20;
    }

    @Override
    public int getPrefetchDistance() {
        return 5;
    }
}
