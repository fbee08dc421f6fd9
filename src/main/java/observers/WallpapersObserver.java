/*
 * LiveData observer that appends each new page of wallpapers to the pager adapter's list in place,
 * then notifies one inserted range, so positions already shown never shift.
 */
package observers;

import androidx.lifecycle.Observer;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import java.util.List;

import keys.WallpaperPagerAdapter;

/**
 * Appends each loaded page of wallpapers to the preview pager, skipping those already shown (the
 * opened wallpaper comes back in the first page), and then one ad page while a native ad is
 * loaded.
 */
public final class WallpapersObserver implements Observer<List<WallpaperModel>> {
    public final ListPreviewWallpaperActivity activity;
    public final int pageSize;

    public WallpapersObserver(ListPreviewWallpaperActivity activity, int pageSize) {
        this.activity = activity;
        this.pageSize = pageSize;
    }

    @Override
    public void onChanged(List<WallpaperModel> list) {
        WallpaperPagerAdapter adapter = activity.pagerAdapter;
        // The emission is dropped when the list is null or the pager adapter has not been created
        // yet.
        if (adapter == null || list == null) {
            return;
        }
        int start = adapter.wallpapers.size();
        for (WallpaperModel wallpaper : list) {
            boolean shown = false;
            for (WallpaperModel item : adapter.wallpapers) {
                // Ad entries are skipped, and a matching id on any shown wallpaper blocks the new
                // one; each emission scans every shown item for every new item.
                if (!item.isAdsItem() && item.getId() != null && item.getId().equals(wallpaper.getId())) {
                    shown = true;
                    break;
                }
            }
            if (!shown) {
                adapter.wallpapers.add(wallpaper);
            }
        }
        // The ad page is added only when this emission added at least one wallpaper, so an
        // emission made only of duplicates adds no ad.
        if (adapter.nativeAd != null && adapter.wallpapers.size() > start) {
            adapter.wallpapers.add(new WallpaperModel("", WallpaperType.TYPE_4K, "", "", null, null, null, "", 0, null, 0, true, false, false, false, 0L));
        }
        // Example: 10 items shown, 5 new ones including one duplicate, and a native ad loaded: 4
        // wallpapers plus one ad are appended, and the call is notifyItemRangeInserted(10, 5).
        adapter.notifyItemRangeInserted(start, adapter.wallpapers.size() - start);
    }
}
