package app.adapters;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import app.apiclient.ViewUtils;
import app.binding.WallpaperDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;

/**
 * target and argument mean different things for each interface method. An instance is only valid
 * for the method whose casts match what it was built with.
 */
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
        PreviewImage4KViewModel $this = (PreviewImage4KViewModel) this.target;
        PreviewImage4KFragment this$0 = (PreviewImage4KFragment) this.argument;
        Bitmap bitmap = (Bitmap) t;
        Intrinsics.checkNotNullParameter($this, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading ends and both buttons are shown even when bitmap is null; only the preview
        // itself needs a bitmap.
        $this.hideLoading();
        WallpaperDetailBinding vb = (WallpaperDetailBinding) this$0.getBinding();
        AppCompatImageView appCompatImageView = vb.addFavoriteButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnAddFavorite");
        ViewUtils.makeVisible(appCompatImageView);
        FrameLayout frameLayout = vb.setDownloadButton;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "btnSetDownload");
        ViewUtils.makeVisible(frameLayout);
        if (bitmap != null) {
            WallpaperDetailBinding binding = (WallpaperDetailBinding) this$0.getBinding();
            binding.wallpaperPreview.setBitmapAnimated(bitmap, 400, true);
        }
    }

    @Override
    public void invoke(Object $0) {
        AnalyticsListener.EventTime callback = (AnalyticsListener.EventTime) this.target;
        VideoSize binding = (VideoSize) this.argument;
        AnalyticsListener navigator = (AnalyticsListener) $0;
        navigator.onVideoSizeChanged(callback, binding);
    }
}
