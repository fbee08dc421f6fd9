/*
 * Kotlin click callback for a video page's Set button; it reads the page's wallpaper from the
 * fragment arguments and passes it to the view model's checkDownloaded.
 */
package preview;

import android.os.Parcelable;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Set on a video page: asks whether the video is downloaded (the answer comes as downloadResult). */
public final class DownloadClickAction implements Function0<Unit> {
    public final PreviewVideoFragment fragment;

    public DownloadClickAction(PreviewVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Parcelable wallpaper = fragment.getArguments() == null ? null : fragment.getArguments().getParcelable("KEY_WALLPAPER");
        // The instanceof check also rejects a missing bundle, a missing argument or another
        // Parcelable type, and in those cases the click does nothing.
        if (wallpaper instanceof WallpaperModel) {
            fragment.getViewModel().checkDownloaded((WallpaperModel) wallpaper);
        }
        return Unit.INSTANCE;
    }
}
