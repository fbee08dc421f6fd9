package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Shared base for list screens. Fields are renamed from their parameters: emptyView becomes
 * emptyText, flAds becomes adContainer, layoutHeader becomes header, and recyclerWallpaper becomes
 * recycler.
 */
public abstract class WallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final EmptyRecyclerView recycler;
  /** Same view as header, under the name the screens use. */
  public final com.lorvevex.wallpapers.ui.widget.CustomHeader layoutHeader;
  /** Same view as adContainer, under the name the screens use. */
  public final android.widget.FrameLayout flAds;
  /** Same view as emptyText, under the name the screens use. */
  public final androidx.appcompat.widget.AppCompatTextView emptyView;

  public WallpaperListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AppCompatTextView emptyView, FrameLayout flAds,
      CustomHeader layoutHeader, EmptyRecyclerView recyclerWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyView;
    this.adContainer = flAds;
    this.header = layoutHeader;
    this.recycler = recyclerWallpaper;
    this.layoutHeader = this.header;
    this.flAds = this.adContainer;
    this.emptyView = this.emptyText;
  }
}
