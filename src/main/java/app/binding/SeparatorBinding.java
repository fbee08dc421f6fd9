package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final View separator;

  static {
    // This value is assigned in a static block, so it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * A subclass supplies the views in this parameter order.
   */
  public SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, androidx.appcompat.widget.AppCompatTextView tabsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }
}
