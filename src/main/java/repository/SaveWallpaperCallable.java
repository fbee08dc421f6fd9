package repository;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

/**
 * Same lookup as WallpaperCallable (the stored row, or the wallpaper itself), under the name
 * BasePreviewViewModel.saveWallpaper uses.
 */
public final class SaveWallpaperCallable implements Callable<WallpaperModel> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;

    public SaveWallpaperCallable(WallpaperRepository repository, WallpaperModel wallpaper) {
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    @Override
    public WallpaperModel call() {
        return new WallpaperCallable(repository, wallpaper).call();
    }
}
