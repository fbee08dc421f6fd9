/*
 * Abstract base that FavoriteBinding and MyDownloadBinding extend. It keeps the empty-state text,
 * ads frame, header and recycler view that each subclass casts from its own slot array, each set
 * once in the constructor.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Shared base for list screens. recyclerWallpaper is stored as recycler.
 */
public abstract class WallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final CustomHeader layoutHeader;

  @NonNull
  public final EmptyRecyclerView recycler;

  public WallpaperListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AppCompatTextView emptyView, FrameLayout flAds,
      CustomHeader layoutHeader, EmptyRecyclerView recyclerWallpaper) {
    // Both subclasses pass zero local fields, so no observable field is registered through this
    // base.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flAds = flAds;
    this.layoutHeader = layoutHeader;
    this.recycler = recyclerWallpaper;
  }
}
