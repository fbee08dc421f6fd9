/*
 * Runnable posted so that a category tab opens its wallpaper list later rather than at once. When
 * it finally runs, it pushes a new WallpaperItemFragment built from the held category onto the
 * category fragment's navigation. The constructor only stores the fragment, the category and kind.
 */
package tasks;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

/**
 * Opens a category's wallpaper list once the interstitial shown before it has had its time.
 */
public final class CategoryTransitionRunnable implements Runnable {
    public final WallpaperCategoryFragment fragment;
    public final WallpaperCategory category;
    public final int kind;

    public CategoryTransitionRunnable(WallpaperCategoryFragment fragment, WallpaperCategory category, int kind) {
        this.fragment = fragment;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void run() {
        BaseFragment.navigateToFragment(this.fragment, WallpaperItemFragment.Companion.newInstance(this.category), null, true, 0, true, 8, null);
    }
}
