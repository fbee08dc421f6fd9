/*
 * Abstract data-binding base for a confirm dialog layout, holding final references to its title,
 * message and two button text views; a subclass supplies the views and implements the binding
 * methods.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textMessage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textNegativeButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textPositiveButton;

  /**
   * Parameters are in alphabetical order with the title last; callers must match them by name
   * since all four share one type.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textMessage,
      androidx.appcompat.widget.AppCompatTextView textNegativeButton,
      androidx.appcompat.widget.AppCompatTextView textPositiveButton,
      androidx.appcompat.widget.AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
    this.textNegativeButton = textNegativeButton;
    this.textPositiveButton = textPositiveButton;
    this.textTitle = textTitle;
  }
}
