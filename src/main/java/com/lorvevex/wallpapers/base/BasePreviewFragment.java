/*
 * Base fragment for a wallpaper preview screen. prepareWallpaper fills a wallpaper's local file
 * path and thumbnail path from LayerSource, and adds a preview path for video wallpapers.
 * onViewCreated adds observers for the view model's loading state, download result and downloaded
 * event on top of the base observers.
 */
package com.lorvevex.wallpapers.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.WallpaperCallbackAdapter;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import kotlin.jvm.internal.Intrinsics;

import callbacks.PreviewStateObserver;

import app.ui.FragmentCallbackAdapter;

import app.wallpaper.WallpaperType;

/**
 * Một fragment cơ sở có các oder chung để hiển thị xem trước hình nền
 * Nó mở rộng @[BaseFragment] và thêm chức năng cụ thể để hiển thị xem trước
 */
public abstract class BasePreviewFragment<DataBinding extends ViewDataBinding, ViewModel extends BasePreviewViewModel> extends BaseFragment<DataBinding, ViewModel> {

    public boolean isPreviewVisible;

    public abstract void onPreviewReady();

    public abstract void onPreviewFailed();

    public abstract void showWallpaper(WallpaperModel wallpaper);
    public abstract void showWallpaperDetails(WallpaperModel wallpaper);

    /**
     * Overwrites the local path and thumbnail URL on the given model; the video preview path is
     * set only for TYPE_VIDEO, so other types keep their earlier value.
     */
    public void prepareWallpaper(WallpaperModel wallpaper) {
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
       wallpaper.setLocalPath(LayerSource.getWallpaperPath(this.getContext(), wallpaper.getType(), wallpaper.getId()));

        String thumbnailPath = LayerSource.getThumbnailPath(this.getContext(), wallpaper.getType(), wallpaper.getId());
        // A null thumbnail path throws here, after the local path has already been set.
        Intrinsics.checkNotNullExpressionValue(thumbnailPath, "getThumbnailPath(context\u2026paper.type, wallpaper.id)");
        wallpaper.setThumbUrl(thumbnailPath);

        if (wallpaper.getType() == WallpaperType.TYPE_VIDEO) {
            wallpaper.setVideoPreviewUrl(LayerSource.getVideoPreviewPath(this.getContext(), wallpaper.getType(), wallpaper.getId()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, so the base loading and error observers are registered before the
        // preview observers.
        super.onViewCreated(view, savedInstanceState);
        this.observeViewModel();

    }
    public void observeViewModel() {
        BasePreviewViewModel base = this.getViewModel();
        // All three observers use the view lifecycle owner and are removed with the view;
        // downloadResult and downloadedEvent are SingleEventLiveData.
        base.loadingState.observe(this.getViewLifecycleOwner(), new WallpaperCallbackAdapter(this, 4));

        SingleEventLiveData resultData = base.downloadResult;
        LifecycleOwner resultOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(resultOwner, "viewLifecycleOwner");

        resultData.observe(resultOwner, new PreviewStateObserver(this, 3));
        SingleEventLiveData downloadedData = base.downloadedEvent;

        LifecycleOwner downloadedOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(downloadedOwner, "viewLifecycleOwner");

        downloadedData.observe(downloadedOwner, new FragmentCallbackAdapter(this));
    }
}
