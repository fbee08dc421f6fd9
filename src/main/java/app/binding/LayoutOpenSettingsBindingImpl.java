/*
 * Concrete binding for the confirm dialog: the public constructor has ViewDataBinding.mapBindings
 * walk the root and fill an array of views by the slot numbers in sViewsWithIds, then the private
 * constructor casts them and passes them to the base. The layout has no variables or observed
 * fields, so the binding cycle only moves mDirtyFlags between pending and clear and sets nothing
 * on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;

/**
 * Confirm dialog binding with no variables. It passes seven views to LayoutOpenSettingsBinding and
 * tracks a dirty flag.
 */
public class LayoutOpenSettingsBindingImpl extends LayoutOpenSettingsBinding {

    /**
     * Uses slots 1 to 7. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtDialogTitle, 1);
        sViewsWithIds.put(R.id.txtDialogMessageGuide1, 2);
        sViewsWithIds.put(R.id.txtDialogMessageGuide2, 3);
        sViewsWithIds.put(R.id.txtDialogMessage, 4);
        sViewsWithIds.put(R.id.btnDialogConfirmYes, 5);
        sViewsWithIds.put(R.id.btnDialogConfirmNo, 6);
        sViewsWithIds.put(R.id.centerVerticalGuideline, 7);
    }
    /**
     * Pending-work flags guarded by synchronized(this); nonzero means a rebind is pending. It
     * starts at -1, invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags;

    public LayoutOpenSettingsBindingImpl(@Nullable
                                    DataBindingComponent bindingComponent, @NonNull
                                    View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private LayoutOpenSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots. btnNo is slot 6 (btnDialogConfirmNo)
        // and btnYes is slot 5, so swapping them swaps the two button fields. Slots 2, 3 and 7
        // reach the base but are not kept there.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (Guideline) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding in the root's tag so DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, which runs executeBindings later
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use;
            // there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
