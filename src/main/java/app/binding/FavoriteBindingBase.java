package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Base of the favourites binding: the same four views as the other list screens, under the type
 * FavoriteFragment casts to.
 */
public abstract class FavoriteBindingBase extends databinding.FragmentFavoriteBinding {
  public FavoriteBindingBase(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AppCompatTextView emptyView, FrameLayout flAds,
      CustomHeader layoutHeader, EmptyRecyclerView rvFavorite) {
    super(_bindingComponent, _root, _localFieldCount, emptyView, flAds, layoutHeader, rvFavorite);
  }
}
