/*
 * LiveData observer that toggles the empty layout of the wallpaper list: true makes it visible,
 * and anything else hides it.
 */
package wallpaperscreen;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

/**
 * Shows the empty view with its retry button while the category list has nothing, also after a
 * failed first load.
 */
public final class EmptyViewObserver implements Observer<Boolean> {
    public final WallpaperItemFragment fragment;

    public EmptyViewObserver(WallpaperItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean empty) {
        // Boolean.TRUE.equals treats a null value as not empty, so null hides the layout instead
        // of failing on unboxing.
        WallpaperItemFragment.bindingOf(this.fragment).emptyLayout.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
    }
}
