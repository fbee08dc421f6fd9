/*
 * LiveData observer that hands each emitted favourite list to the fragment's grid adapter through
 * submitList.
 */
package observer;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;

import java.util.List;

/**
 * Shows the favourite wallpapers from the database in FavoriteFragment's grid.
 */
public final class FavoriteItemsObserver implements Observer<List<WallpaperModel>> {
    public final FavoriteFragment fragment;

    public FavoriteItemsObserver(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<WallpaperModel> list) {
        // The adapter is null before the fragment creates it, and an emission that arrives then is
        // dropped instead of failing.
        if (this.fragment.adapter != null) {
            this.fragment.adapter.submitList(list);
        }
    }
}
