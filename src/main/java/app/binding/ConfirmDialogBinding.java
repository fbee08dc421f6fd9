package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a confirm dialog: title, message, and negative and positive button texts.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView negativeButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView positiveButton;
  /** Same view as titleText, under the name the screens use. */
  public final androidx.appcompat.widget.AppCompatTextView textTitle;
  /** Same view as messageText, under the name the screens use. */
  public final androidx.appcompat.widget.AppCompatTextView textMessage;
  /** Same view as positiveButton, under the name the screens use. */
  public final androidx.appcompat.widget.AppCompatTextView textPositiveButton;
  /** Same view as negativeButton, under the name the screens use. */
  public final androidx.appcompat.widget.AppCompatTextView textNegativeButton;

  static {
    // This value is assigned in a static block, so it is not a compile-time constant and other
    // classes read the field instead of inlining 0.
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order (message, negative, positive, title) differs from the field order. The
   * subclass casts must follow the parameters.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView messageText,
      androidx.appcompat.widget.AppCompatTextView negativeButton,
      androidx.appcompat.widget.AppCompatTextView positiveButton,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.textTitle = this.titleText;
    this.textMessage = this.messageText;
    this.textPositiveButton = this.positiveButton;
    this.textNegativeButton = this.negativeButton;
  }
}
