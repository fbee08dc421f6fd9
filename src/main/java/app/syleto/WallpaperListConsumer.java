/*
 * Handles a wallpaper list result for the view model. It marks every wallpaper as popular,
 * publishes the list only on a refresh, and stores any non-empty list through the repository. The
 * storing runs on the io scheduler and completes on the main thread, and the view model receives
 * the subscription through addDisposable.
 */
package app.syleto;

import app.repository.WallpaperListAction;
import repository.WallpaperRepository;
import app.response.WallpaperListResult;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperListConsumer implements Consumer<WallpaperListResult> {

    public final boolean refresh;
    public final SyleToViewModel viewModel;

    public WallpaperListConsumer(boolean refresh, SyleToViewModel syleToViewModel) {
        this.refresh = refresh;
        this.viewModel = syleToViewModel;
    }

    @Override
    public final void accept(WallpaperListResult result) {
        boolean refresh = this.refresh;
        SyleToViewModel syleToViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(syleToViewModel, "this$0");
        // A result with a null list is ignored: nothing is published or stored.
        List<WallpaperModel> list = result.wallpapers;
        if (list != null) {
            Iterator<WallpaperModel> it = list.iterator();
            while (it.hasNext()) {
                // The flag is set before publishing and storing, so both the shown list and the
                // stored copy carry it.
                it.next().setPopular(true);
            }
            // Without a refresh, the list is still stored, but the view model's wallpapers value
            // stays as it was.
            if (refresh) {
                syleToViewModel.wallpapers.setValue(list);
            }
            // An empty list skips the repository work entirely.
            if (!list.isEmpty()) {
                WallpaperRepository wallpaperRepository = syleToViewModel.repository;
                Objects.requireNonNull(wallpaperRepository);
                // Store the wallpapers on the io scheduler and observe the result on the main thread.
                WallpaperListAction action = new WallpaperListAction(wallpaperRepository, list);
                CompletableFromAction fromAction = new CompletableFromAction(action);
                Scheduler ioScheduler = Schedulers.io();
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                // subscribeOn moves the repository action onto an io thread, and observeOn then
                // delivers the completion signal on the main thread.
                CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(fromAction, ioScheduler);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Completable completable = new CompletableObserveOn(subscribeOn, mainThread);
                // Both callbacks are no-ops, so success and any error from the store are ignored
                // here.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
                // Subscribing starts the store immediately.
                completable.subscribe(observer);
                syleToViewModel.addDisposable(observer);
            }
        }
    }
}
