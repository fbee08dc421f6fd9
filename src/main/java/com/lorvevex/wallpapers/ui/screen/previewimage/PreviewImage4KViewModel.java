/*
 * Serves the 4K preview screen. It exposes the loaded bitmap, preview results and errors as
 * LiveData, runs its work on RxJava IO threads and delivers results on the main thread. Each
 * subscription goes to addDisposable from the base class. observeAsync runs a job with callbacks
 * partly chosen by a bit mask. fetchWallpaper loads a wallpaper through the repository and then
 * chains a further load through EventLoader.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.functions.Function0;
import handlers.FetchErrorHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import app.wallpapers.wrappers.ActionHandler;
import listeners.ShowLoadingConsumer;
import app.adapters.EventLoader;
import app.adapters.TaggedCallback;
import preview.CompleteAction;
import com.lorvevex.wallpapers.base.NoOpAction;
import preview.FetchSuccessConsumer;
import preview.JobCallable;
import repo.WallpaperFetchTask;
import repository.WallpaperRepository;

@HiltViewModel
public final class PreviewImage4KViewModel extends BasePreviewViewModel {
    public final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    public final SingleEventLiveData<Pair<Bitmap, Integer>> previewLiveData = new SingleEventLiveData<>();
    public final SingleEventLiveData<Pair<Throwable, Boolean>> errorLiveData = new SingleEventLiveData<>();

    // Bits of mask select the default callbacks: 1 job, 2 success, 4 error, 8 complete.
    public static void observeAsync(PreviewImage4KViewModel previewImage4KViewModel, Function0 job, Function0 success, Function0 error, Function0 complete, int mask) {
        // For example, mask 6 (2 | 4) replaces success and error with NoOpAction and keeps the
        // given job and complete. Mask 0 keeps all four, so each of them must then be non-null.
        if ((mask & 1) != 0) {
            job = NoOpAction.INSTANCE;
        }
        if ((mask & 2) != 0) {
            success = NoOpAction.INSTANCE;
        }
        Function0 defaultComplete = complete;
        Function0 defaultError;
        if ((mask & 4) != 0) {
            defaultError = NoOpAction.INSTANCE;
        } else {
            defaultError = error;
        }
        if ((mask & 8) != 0) {
            defaultComplete = NoOpAction.INSTANCE;
        }
        // A null callback whose mask bit was clear fails these checks with an exception before any
        // work is scheduled.
        Objects.requireNonNull(previewImage4KViewModel);
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(defaultError, "error");
        Intrinsics.checkNotNullParameter(defaultComplete, "complete");
        JobCallable jobCallable = new JobCallable(job);
        // The job runs on the IO scheduler, and both callbacks run on the main thread.
        // CompleteAction in doFinally runs once the stream ends by success, error or disposal.
        previewImage4KViewModel.addDisposable(Observable.fromCallable(jobCallable).doOnSubscribe(new ShowLoadingConsumer(previewImage4KViewModel, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new CompleteAction(defaultComplete, previewImage4KViewModel)).subscribe(new ActionHandler(success, 4), new TaggedCallback(defaultError, 4)));
    }

    public final void fetchWallpaper(Context context, WallpaperModel wallpaper, int current) {
        // The same BooleanRef goes to both EventLoader and FetchErrorHandler, so the chained load
        // and the error path share one mutable flag.
        Ref.BooleanRef resultRef = new Ref.BooleanRef();
        WallpaperFetchTask fetchTask = new WallpaperFetchTask(this.repository, wallpaper);
        // current is only passed through to FetchSuccessConsumer.
        addDisposable(Observable.fromCallable(fetchTask).flatMap(new EventLoader(resultRef, context, this, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FetchSuccessConsumer(this, current), new FetchErrorHandler(this, resultRef)));
    }

    @Inject
    public PreviewImage4KViewModel(WallpaperRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
