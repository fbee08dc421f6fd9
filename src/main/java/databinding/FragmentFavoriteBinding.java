package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.WallpaperListBinding;

import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Binding type of fragment_favorite as FavoriteFragment names it; the views are WallpaperListBinding's.
 */
public abstract class FragmentFavoriteBinding extends WallpaperListBinding {
  public FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyView, FrameLayout flAds, CustomHeader layoutHeader,
      EmptyRecyclerView rvFavorite) {
    super(_bindingComponent, _root, _localFieldCount, emptyView, flAds, layoutHeader, rvFavorite);
  }
}
