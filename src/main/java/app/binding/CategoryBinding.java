/*
 * Abstract data-binding base for a category card layout. It keeps final references to the explore
 * button, four ShapeableImageView previews, the root ConstraintLayout and the category and count
 * text views, plus a bindable category value. A concrete subclass looks the views up, hands them
 * to the constructor, and writes the category when that variable is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

public abstract class CategoryBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonExplore;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageFirst;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageFourth;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageSecond;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageThird;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCategory;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCount;
  @Bindable
  public WallpaperCategory mCategory;

  /**
   * The image parameters come in alphabetical order (first, fourth, second, third), not display
   * order, so a caller must match arguments by name; all four share one type, so a swap would
   * still compile.
   */
  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonExplore,
      com.google.android.material.imageview.ShapeableImageView imageFirst,
      com.google.android.material.imageview.ShapeableImageView imageFourth,
      com.google.android.material.imageview.ShapeableImageView imageSecond,
      com.google.android.material.imageview.ShapeableImageView imageThird,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView textCategory,
      androidx.appcompat.widget.AppCompatTextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExplore = buttonExplore;
    this.imageFirst = imageFirst;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.rootLayout = rootLayout;
    this.textCategory = textCategory;
    this.textCount = textCount;
  }

  public abstract void setCount(@Nullable Integer count);
}
