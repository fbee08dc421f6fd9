/*
 * Pairs two untyped values with two callbacks. As a LiveData observer it ends the loading state of
 * the 4K preview, shows the favourite and download buttons, and animates in the bitmap when one
 * arrives. As a ListenerSet event it forwards a video size change to an AnalyticsListener. The
 * types that target and argument must hold depend on which callback the instance is registered
 * for.
 */
package app.adapters;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import app.apiclient.ViewUtils;
import app.binding.WallpaperDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewCallbackAdapter implements ListenerSet.Event, Observer {
    public final Object target;
    public final Object argument;
    public PreviewCallbackAdapter(Object target, Object argument) {
        super();
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onChanged(Object t) {
        PreviewImage4KViewModel viewModel = (PreviewImage4KViewModel) this.target;
        PreviewImage4KFragment this$0 = (PreviewImage4KFragment) this.argument;
        Bitmap bitmap = (Bitmap) t;
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading is hidden and both buttons are shown even when the bitmap is null; only the
        // preview update is skipped.
        viewModel.hideLoading();
        WallpaperDetailBinding vb = (WallpaperDetailBinding) this$0.getBinding();
        ViewUtils.makeVisible(vb.addFavoriteButton);
        ViewUtils.makeVisible(vb.setDownloadButton);
        if (bitmap != null) {
            ((WallpaperDetailBinding) this$0.getBinding()).wallpaperPreview.setBitmapAnimated(bitmap, 400, true);
        }
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        VideoSize videoSize = (VideoSize) this.argument;
        ((AnalyticsListener) listener).onVideoSizeChanged(eventTime, videoSize);
    }
}
