/*
 * Reads the wallpaper that the preview page was opened with from the fragment's arguments under
 * "KEY_WALLPAPER", and on each tap asks the fragment's view model to toggle its favourite state.
 */
package preview;

import android.os.Parcelable;
import android.view.View;

import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

/** The heart button of a preview page: toggles the page wallpaper's favourite state. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final BasePreviewFragment<?, ?> fragment;

    public FavoriteClickListener(BasePreviewFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Arguments can be absent, so a null bundle, a missing key and a parcelable of another
        // type all make the tap do nothing.
        Parcelable wallpaper = fragment.getArguments() == null ? null : fragment.getArguments().getParcelable("KEY_WALLPAPER");
        if (wallpaper instanceof WallpaperModel) {
            fragment.getViewModel().toggleFavorite((WallpaperModel) wallpaper);
        }
    }
}
