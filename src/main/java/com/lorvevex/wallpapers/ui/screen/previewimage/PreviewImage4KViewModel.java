package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import androidrx.UiSchedulers;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import functions.Function0;
import handlers.FetchErrorHandler;

import io.reactivex.rxjava3.internal.operators.observable.k_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import jvm.Intrinsics;
import jvm.ValueRef;
import lang.Pair;
import app.wallpapers.wrappers.ActionHandler;
import listeners.SubscribeListener;
import observers.FetchResultMapper;
import app.adapters.TaggedCallback;
import preview.CompleteAction;
import preview.EmptyComplete;
import preview.EmptyError;
import preview.EmptyJob;
import preview.EmptySuccess;
import preview.FetchSuccessConsumer;
import preview.JobCallable;
import repo.WallpaperFetchTask;
import repo.WallpaperRepository;

@HiltViewModel
public final class PreviewImage4KViewModel extends BasePreviewViewModel {
    /**
     * Plain LiveData keeps the last bitmap and hands it to each new observer, for example after
     * the view is recreated.
     */
    public final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    public final SingleEventLiveData<Pair<Bitmap, Integer>> previewLiveData = new SingleEventLiveData<>();
    public final SingleEventLiveData<Pair<Throwable, Boolean>> errorLiveData = new SingleEventLiveData<>();

    // Bits of mask select the default callbacks: 1 job, 2 success, 4 error, 8 complete.
    public static void observeAsync$default(PreviewImage4KViewModel previewImage4KViewModel, Function0 job, Function0 success, Function0 error, Function0 complete, int mask) {
        if ((mask & 1) != 0) {
            job = EmptyJob.INSTANCE;
        }
        if ((mask & 2) != 0) {
            success = EmptySuccess.INSTANCE;
        }
        EmptyComplete defaultComplete = null;
        EmptyError defaultError;
        if ((mask & 4) != 0) {
            defaultError = EmptyError.INSTANCE;
        } else {
            defaultError = null;
        }
        if ((mask & 8) != 0) {
            defaultComplete = EmptyComplete.INSTANCE;
        }
        Objects.requireNonNull(previewImage4KViewModel);
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(defaultError, "error");
        Intrinsics.checkNotNullParameter(defaultComplete, "complete");
        JobCallable jobCallable = new JobCallable(job);
        // The job runs on the io scheduler; success, error and finally callbacks are delivered on
        // the main thread.
        previewImage4KViewModel.addDisposable(new k_2<>(jobCallable).doOnSubscribe(new SubscribeListener(previewImage4KViewModel, 5)).subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).doFinally(new CompleteAction(defaultComplete, previewImage4KViewModel)).subscribe(new ActionHandler(success, 4), new TaggedCallback(defaultError, 4)));
    }

    public final void fetchWallpaper(Context context, WallpaperModel wallpaper, int current) {
        // Shared by the mapper and the error handler, so the failure path can see state the map
        // step set.
        ValueRef resultRef = new ValueRef();
        WallpaperRepository wallpaperRepository = this.repository;
        Objects.requireNonNull(wallpaperRepository);
        WallpaperFetchTask fetchTask = new WallpaperFetchTask(wallpaperRepository, wallpaper);
        // map sits upstream of subscribeOn, so the mapping runs on io too; current goes unchanged
        // to the success consumer.
        addDisposable(new k_2<>(fetchTask).map(new FetchResultMapper(resultRef, context, this, 2)).subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(new FetchSuccessConsumer(this, current), new FetchErrorHandler(this, resultRef)));
    }

    @Inject
    public PreviewImage4KViewModel(WallpaperRepository repository) {
        super(repository);
        // Java needs the super call first, so a null repository has already reached the base
        // constructor before this check rejects it.
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
