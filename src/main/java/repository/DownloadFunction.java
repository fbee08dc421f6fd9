/*
 * RxJava mapping step for a stream of (url, position) pairs: each pair becomes its own Observable
 * that downloads one file into folder with the plain OkHttp client and emits the reported path.
 */
package repository;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;

/**
 * Downloads one file of a 4D wallpaper: position 0 is the thumbnail (thumbnail.png), position n
 * the layer of z order n - 1 ("0.png", "1.png", ...). Emits the file path.
 */
public final class DownloadFunction implements Function<Pair<String, Integer>, ObservableSource<String>> {

    public final WallpaperRepository repository;
    public final String folder;
    public final WallpaperModel wallpaper;

    public DownloadFunction(WallpaperRepository repository, String folder, WallpaperModel wallpaper) {
        this.repository = repository;
        this.folder = folder;
        this.wallpaper = wallpaper;
    }

    @Override
    public ObservableSource<String> apply(Pair<String, Integer> urlAndIndex) {
        String url = urlAndIndex.getFirst();
        int index = urlAndIndex.getSecond();
        // Position 0 always maps to the thumbnail name and every other position is shifted down by
        // one, so position 1 gives "0.png" and position 3 gives "2.png".
        String name = index == 0 ? LayerSource.THUMBNAIL_NAME : (index - 1) + ".png";
        // fromCallable defers the download until subscription and turns a thrown exception into
        // onError; subscribeOn runs each download on the io scheduler, not on the subscribing
        // thread.
        return Observable.fromCallable(() -> DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, url, folder, name))
                .subscribeOn(Schedulers.io());
    }
}
