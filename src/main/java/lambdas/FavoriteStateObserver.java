/*
 * LiveData observer for a parallax preview page; every emitted WallpaperModel sets the heart
 * button's selected state to its isFavorite value.
 */
package lambdas;

import androidx.lifecycle.Observer;

import app.binding.GlPreviewBinding;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;

/** Favourite state of the parallax page's wallpaper: selects the heart button. */
public final class FavoriteStateObserver implements Observer<WallpaperModel> {
    public final PreviewImageFragment fragment;
    public final int kind;

    public FavoriteStateObserver(PreviewImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The binding is cast to GlPreviewBinding, so this observer fits only a fragment whose layout
     * is the parallax preview.
     */
    @Override
    public void onChanged(WallpaperModel wallpaper) {
        ((GlPreviewBinding) fragment.getBinding()).addFavoriteButton.setSelected(wallpaper.isFavorite());
    }
}
