/*
 * Abstract data-binding base for a header row with a left icon, title text and right icon inside a
 * ConstraintLayout, plus a static helper that inflates that header layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView leftIcon,
      androidx.appcompat.widget.AppCompatImageView rightIcon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates the header layout with the default binding component and returns the binding the data
   * binding library builds for it; with attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static IconTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.lorvevex.wallpapers.R.layout.layout_custom_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
