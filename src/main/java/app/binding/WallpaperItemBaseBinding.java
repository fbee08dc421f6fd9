/*
 * Abstract base for a wallpaper grid item. It holds the thumbnail, container, count and
 * description views handed in by a subclass, plus three @Bindable values that a subclass reads
 * when binding. showPreview, showInfo and the badge count are set through abstract setters that
 * subclasses such as WallpaperItemBinding implement.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

public abstract class WallpaperItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView descView;

  /**
   * Boxed and nullable; WallpaperItemBinding treats null as false through safeUnbox.
   */
  @Bindable
  public Boolean showPreview;

  @Bindable
  public Boolean showInfo;

  @Bindable
  public WallpaperModel wallpaper;

  public WallpaperItemBaseBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.imageview.ShapeableImageView thumbnail,
      RelativeLayout container, androidx.appcompat.widget.AppCompatTextView countView,
      androidx.appcompat.widget.AppCompatTextView descView) {
    // These views come from the subclass's slot array and are stored once; the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.container = container;
    this.countView = countView;
    this.descView = descView;
  }

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
