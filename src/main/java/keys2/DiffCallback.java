package keys2;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import ed.i_2;

/**
 * b compares only the two category ids; a compares the two category objects as a whole.
 */
public final class DiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return i_2.a((WallpaperCategory) oldItem, (WallpaperCategory) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        WallpaperCategory oldCategory = (WallpaperCategory) oldItem;
        WallpaperCategory newCategory = (WallpaperCategory) newItem;
        return i_2.a(oldCategory.getId(), newCategory.getId());
    }
}
