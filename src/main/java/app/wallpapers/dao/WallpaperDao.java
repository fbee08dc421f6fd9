/*
 * Declares the wallpaper storage operations: observable favorite and downloaded lists, lookups by
 * popularity or id, category reads per type, inserts, flag updates and category replacement. The
 * nested helper merges a freshly fetched list into storage. It casts the DAO to WallpaperDaoImpl
 * and calls setPopular, updateDownloadCount and deleteWallpaper, which this interface does not
 * declare.
 */
package app.wallpapers.dao;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.wallpaper.WallpaperType;

public interface WallpaperDao {

    // ========== READ OPERATIONS ==========

    LiveData<List<WallpaperModel>> observeFavoriteWallpapers(boolean isFavorite);

    LiveData<List<WallpaperModel>> observeDownloadedWallpapers(boolean isDownload);

    List<WallpaperModel> getWallpapers(boolean isPopular);

    WallpaperModel getWallpaperById(String id);

    List<WallpaperCategory> getCategories(WallpaperType wallpaperType);

    // ========== WRITE OPERATIONS ==========

    void insertAll(List<WallpaperModel> wallpapers);

    long insertWallpaper(WallpaperModel wallpaper);

    // ========== UPDATE OPERATIONS ==========

    void setFavorite(String id, boolean isFavorite);

    void setDownloaded(String id, boolean isDownloaded);

    // Marks a stored wallpaper downloaded (or not) and records when.
    void setDownloaded(String id, boolean isDownload, long downloadTimestamp);

    // ========== REPLACE OPERATIONS ==========

    void replaceCategories(WallpaperType type, List<WallpaperCategory> newCategories);

    // ========== HELPER CLASS FOR COMPLEX OPERATIONS ==========

    final class WallpaperSyncHelper {

        /**
         * The two passes must run in this order. The first pass demotes or deletes the rows
         * returned by getWallpapers(true), and the second pass marks or inserts the incoming ones.
         * Reversing them would let the first pass delete incoming rows that are not favorite or
         * downloaded. A dao that is not a WallpaperDaoImpl fails the cast.
         */
        public static void syncWallpapers(WallpaperDao dao, List<WallpaperModel> wallpapers) {
            Intrinsics.checkNotNullParameter(wallpapers, "wallpapers");
            WallpaperDaoImpl daoImpl = (WallpaperDaoImpl) dao;

            // Stored wallpapers: keep downloaded or favorite ones, delete the rest
            for (WallpaperModel w : (ArrayList<WallpaperModel>) (ArrayList) daoImpl.getWallpapers(true)) {
                if (w.isDownload() || w.isFavorite()) {
                    // A kept row loses its popular flag here. The second loop sets the flag again
                    // if the incoming list still contains that id.
                    daoImpl.setPopular(w.getId(), false);

                    int index = wallpapers.indexOf(w);
                    if (index != -1) {
                        WallpaperModel item = CollectionsKt.getOrNull(wallpapers, index);
                        Integer downloadCount = item == null ? null : item.getDownloadCount();
                        // The incoming count wins. When it is null, the stored count is written
                        // back: incoming null and stored 12 writes 12.
                        daoImpl.updateDownloadCount(w.getId(), downloadCount != null ? downloadCount : w.getDownloadCount());
                    }
                } else {
                    daoImpl.deleteWallpaper(w.getId());
                }
            }

            // Mark known wallpapers as popular, insert new ones
            for (WallpaperModel w : wallpapers) {
                if (daoImpl.getWallpaperById(w.getId()) != null) {
                    daoImpl.setPopular(w.getId(), true);
                } else {
                    daoImpl.insertWallpaper(w);
                }
            }
        }
    }
}
