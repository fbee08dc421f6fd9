/*
 * Drives a wallpaper preview screen. Each public method builds an RxJava chain that runs
 * repository work on the io scheduler and delivers the result on the Android main thread. It then
 * registers the subscription with addDisposable, so the inherited onCleared disposes it. Results
 * go to handler objects, most of which receive this view model or the wallpaper, while the
 * LiveData fields hold screen state and one-shot events. downloadWallpaper chooses a layered or a
 * single-file path by wallpaper type, collects every result into one list, and separately reports
 * the download through the repository's api.
 */
package com.lorvevex.wallpapers.base;

import androidx.lifecycle.MutableLiveData;

import app.support.BundleLoader;
import app.support.BundleParser;
import app.support.DownloadDoneCallback;
import app.support.ViewModelCallback;

import app.wallpaper.WallpaperType;

import app.wallpapers.wrappers.ActionHandler;
import app.wallpapers.wrappers.SubscribeConsumer;
import app.wallpapers.wrappers.TaskRunner;

import callbacks.DownloadEndAction;
import callbacks.DownloadErrorConsumer;
import callbacks.ToggleFavoriteConsumer;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import errors.IgnoreErrorConsumer;

import handlers.LogErrorConsumer;
import handlers.UrlIndexPairFunction;
import handlers.DownloadStateConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import query.QueryParams;

import repository.MarkDownloadedCallable;
import repository.ThumbnailDownloadCallable;
import repository.DownloadFunction;
import repository.WallpaperFileDownloadCallable;
import repository.VideoPreviewDownloadCallable;
import repository.ToggleFavoriteCallable;
import repository.WallpaperCallable;
import repository.WallpaperRepository;

import actions.HideLoadingAction;

public class BasePreviewViewModel extends BaseViewModel {

    /**
     * Every method uses this: the callables receive it, and reportDownload calls its api field
     * directly.
     */
    public final WallpaperRepository repository;

    /**
     * Plain LiveData keeps the latest wallpaper, so an observer that subscribes later still
     * receives it.
     */
    public MutableLiveData<WallpaperModel> wallpaperData;
    public SingleEventLiveData<Pair<WallpaperModel, Boolean>> downloadResult;
    public SingleEventLiveData<WallpaperModel> downloadedEvent;
    public SingleEventLiveData<WallpaperModel> favoriteEvent;
    /**
     * Separate from the inherited loading field; nothing in this class links the two.
     */
    public MutableLiveData<Boolean> loadingState;
    /**
     * Separate from the inherited errorEvent; handleError posts to errorEvent, not here.
     */
    public SingleEventLiveData<Throwable> failureEvent;

    public BasePreviewViewModel(WallpaperRepository repository) {
        this.wallpaperData = new MutableLiveData<>();
        this.downloadResult = new SingleEventLiveData<>();
        this.downloadedEvent = new SingleEventLiveData<>();
        this.favoriteEvent = new SingleEventLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.failureEvent = new SingleEventLiveData<>();
        // A null repository throws NullPointerException here, so repository is never null once
        // construction succeeds.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Runs WallpaperCallable on an io thread and hands its result, on the main thread, to
     * DownloadStateConsumer built with this view model.
     */
    public final void checkDownloaded(WallpaperModel wallpaper) {
        // fromCallable fails if the callable returns null: RxJava sends a NullPointerException to
        // the error consumer instead of calling DownloadStateConsumer.
        addDisposable(
                Observable.fromCallable(new WallpaperCallable(repository, wallpaper))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DownloadStateConsumer(this, 1), LogErrorConsumer.INSTANCE)
        );
    }

    /**
     * Runs the same WallpaperCallable as checkDownloaded and differs only in passing the result to
     * ViewModelCallback; a null result becomes an error for LogErrorConsumer.
     */
    public final void loadFavoriteState(WallpaperModel wallpaper) {
        addDisposable(
                Observable.fromCallable(new WallpaperCallable(repository, wallpaper))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewModelCallback(this), LogErrorConsumer.INSTANCE)
        );
    }

    /**
     * Nothing is returned to the caller: both the response and any failure go to the named
     * singletons on the main thread. The id is passed both as the call argument and inside
     * QueryParams.
     */
    public final void reportDownload(String wallpaperId) {
        Intrinsics.checkNotNullParameter(wallpaperId, "id");
        addDisposable(
                repository.api.reportDownload(wallpaperId, new QueryParams(wallpaperId, 0L, 2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BundleParser.INSTANCE_D, IgnoreErrorConsumer.INSTANCE)
        );
    }

    public final void downloadWallpaper(WallpaperModel wallpaper, String thumbFilePath) {
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        // Every branch below assigns this. The two failure branches use a Throwable with no
        // message, so the shared subscription still runs its start and end actions and reaches
        // DownloadErrorConsumer.
        Observable downloadObservable;
        // TYPE_4D wallpapers download the thumbnail plus each layer; every other type downloads
        // one wallpaper file with its thumbnail and video preview.
        if (wallpaper.getType() == WallpaperType.TYPE_4D) {
            List<String> layerUrls = wallpaper.getLayerUrls();
            List urlsToDownload = null;
            if (layerUrls != null) {
                // Copying into a new ArrayList lets the thumbnail be inserted without changing the
                // list held by the model.
                urlsToDownload = new ArrayList(layerUrls);
            }
            if (urlsToDownload != null) {
                // Example: layers [a, b] become [thumb, a, b], which the zip pairs as (thumb, 0),
                // (a, 1), (b, 2). The range is sized from the list, so each URL gets exactly one
                // index.
                urlsToDownload.add(0, wallpaper.getThumbUrl());
                // Each URL (thumbnail first) is paired with its position in the list
                downloadObservable = Observable.zip(
                        Observable.fromIterable(urlsToDownload),
                        Observable.range(0, urlsToDownload.size()),
                        UrlIndexPairFunction.INSTANCE
                ).flatMap(new DownloadFunction(repository, thumbFilePath, wallpaper));
                // flatMap merges the per-URL streams as they emit, so results can arrive in a
                // different order from their indices.
                Intrinsics.checkNotNullExpressionValue(downloadObservable,
                        "zip(\n                Obs…ulers.io())\n            }"
                );
            } else {
                // A missing layer list fails the whole chain instead of downloading only the
                // thumbnail.
                downloadObservable = Observable.error(new Throwable());
            }
        } else {
            String url = wallpaper.getWallpaperUrl();
            // A null wallpaperUrl fails the chain before any file is fetched.
            if (url != null) {
                // Each fromCallable subscribes on its own io worker, so the three downloads run
                // concurrently. zip waits for all three, emits once through ActionHandler, and
                // fails as a whole if any callable throws or returns null.
                downloadObservable = Observable.zip(
                        Observable.fromCallable(new ThumbnailDownloadCallable(repository, wallpaper, thumbFilePath))
                                .subscribeOn(Schedulers.io()),
                        Observable.fromCallable(new WallpaperFileDownloadCallable(
                                repository, wallpaper, url, thumbFilePath
                        )).subscribeOn(Schedulers.io()),
                        Observable.fromCallable(new VideoPreviewDownloadCallable(
                                repository, url, thumbFilePath, wallpaper
                        )).subscribeOn(Schedulers.io()),
                        new ActionHandler(wallpaper, 5)
                );
                Intrinsics.checkNotNullExpressionValue(downloadObservable,
                        "zip(\n                Obs… { _, _, _ -> wallpaper }"
                );
            } else {
                downloadObservable = Observable.error(new Throwable());
            }
        }

        // doOnSubscribe and doOnTerminate bracket the whole download, and doOnTerminate fires on
        // success and on error alike. toList gathers all emissions into one list delivered once to
        // DownloadDoneCallback. That list holds one element on the zip path and everything
        // DownloadFunction emits on the layered path.
        addDisposable(
                downloadObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new TaskRunner(wallpaper, this, 3))
                        .doOnTerminate(new DownloadEndAction(wallpaper, this))
                        .toList()
                        .subscribe(
                                new DownloadDoneCallback(this, wallpaper),
                                new DownloadErrorConsumer(wallpaper, this)
                        )
        );
        // This is not chained to the download. It starts right after the download is subscribed.
        reportDownload(wallpaper.getId());
    }

    /**
     * Brackets the callable with SubscribeConsumer at subscription and HideLoadingAction at
     * termination, the latter running on both success and error.
     */
    public final void markDownloaded(WallpaperModel wallpaper) {
        // A null result from the callable reaches LogErrorConsumer as a NullPointerException.
        addDisposable(
                Observable.fromCallable(new MarkDownloadedCallable(repository, wallpaper))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new SubscribeConsumer(this, 3))
                        .doOnTerminate(new HideLoadingAction(this, 4))
                        .subscribe(new ActionHandler(this, 2), LogErrorConsumer.INSTANCE)
        );
    }

    /**
     * Errors here go to BundleLoader.INSTANCE_D, unlike checkDownloaded, loadFavoriteState and
     * markDownloaded, which use LogErrorConsumer.
     */
    public final void toggleFavorite(WallpaperModel wallpaper) {
        addDisposable(
                Observable.fromCallable(new ToggleFavoriteCallable(repository, wallpaper))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ToggleFavoriteConsumer(this), BundleLoader.INSTANCE_D)
        );
    }
}
