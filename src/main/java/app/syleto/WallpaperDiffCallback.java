package app.syleto;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback<WallpaperModel> {
    @Override
    public boolean areItemsTheSame(WallpaperModel wallpaperModel, WallpaperModel wallpaperModel2) {
        // Both checks compare id and download count. A changed count counts as a different item,
        // so the row is replaced rather than rebound.
        return Intrinsics.areEqual(wallpaperModel.getId(), wallpaperModel2.getId()) && wallpaperModel.getDownloadCount() == wallpaperModel2.getDownloadCount();
    }

    @Override
    public boolean areContentsTheSame(WallpaperModel wallpaperModel, WallpaperModel wallpaperModel2) {
        return Intrinsics.areEqual(wallpaperModel.getId(), wallpaperModel2.getId()) && wallpaperModel.getDownloadCount() == wallpaperModel2.getDownloadCount();
    }
}
