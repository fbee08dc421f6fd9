package app.wallpapers.dao;

import com.lorvevex.wallpapers.data.local.AppDatabase;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import ed.i_2;

import javax.inject.Inject;

public final class WallpaperLocalSource {

    public final AppDatabase database;

    @Inject
    public WallpaperLocalSource(AppDatabase appDatabase) {
        i_2.e(appDatabase, "appDatabase");
        this.database = appDatabase;
    }

    /**
     * The lookup runs synchronously on the calling thread and returns whatever the DAO yields for
     * this id.
     */
    public final WallpaperModel getWallpaperById(String id) {
        i_2.e(id, "id");
        return this.database.wallpaperDao().getWallpaperById(id);
    }
}
