/*
 * Looks up one wallpaper by id through the wallpaper DAO of the injected database, which is fixed
 * at construction and queried on each call.
 */
package app.wallpapers.dao;

import com.lorvevex.wallpapers.data.local.AppDatabase;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class WallpaperLocalSource {

    public final AppDatabase database;

    @Inject
    public WallpaperLocalSource(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }

    public final WallpaperModel getWallpaperById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.database.wallpaperDao().getWallpaperById(id);
    }
}
