/*
 * Tells DiffUtil whether two wallpaper rows match. Both checks compare the id and the download
 * count, so a change in count makes DiffUtil treat the row as removed and reinserted rather than
 * updated in place.
 */
package app.syleto;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback<WallpaperModel> {
    @Override
    public boolean areItemsTheSame(WallpaperModel oldItem, WallpaperModel newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && oldItem.getDownloadCount() == newItem.getDownloadCount();
    }

    @Override
    public boolean areContentsTheSame(WallpaperModel oldItem, WallpaperModel newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && oldItem.getDownloadCount() == newItem.getDownloadCount();
    }
}
