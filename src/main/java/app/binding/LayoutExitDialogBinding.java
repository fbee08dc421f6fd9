/*
 * Abstract binding base for the exit dialog layout; it keeps only the ad container view and offers
 * a static inflate that builds the binding from the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final View layoutAd;

  /**
   * A subclass supplies the views in this parameter order.
   */
  public LayoutExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutAd, androidx.appcompat.widget.AppCompatTextView textExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.lorvevex.wallpapers.R.layout.layout_exit_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
