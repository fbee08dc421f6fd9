/*
 * Concrete confirm-dialog binding with no variables or expressions. Construction maps a five-slot
 * array from the view ids, hands the four text views to the base and queues one pass that only
 * clears the dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;

public class ConfirmDialogContentBinding extends ConfirmDialogBinding  {

  /**
   * Slot 0 is the root, found by mapBindings itself; slots 1–4 come from these ids.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.text_message, 2);
    sViewsWithIds.put(R.id.text_negative_button, 3);
    sViewsWithIds.put(R.id.text_positive_button, 4);
  }
  public long mDirtyFlags = -1L;

  public ConfirmDialogContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ConfirmDialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, so the title from slot 1 goes last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing either, so no later pass depends on it.
    return true;
  }


  @Override
  public void executeBindings() {
    // Nothing is bound; clearing the flag is what makes hasPendingBindings turn false after the
    // first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
