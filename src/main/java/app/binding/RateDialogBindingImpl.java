/*
 * Binds the rate dialog layout to its six views with ids, under a ConstraintLayout root, with no
 * data expressions. mapBindings fills a seven-slot array, with sViewsWithIds choosing each slot.
 * The private constructor casts the slots into the order RateDialogBinding expects, then marks the
 * binding dirty. invalidateAll sets the dirty flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;

public class RateDialogBindingImpl extends RateDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_message, 2);
        sViewsWithIds.put(R.id.rate_star, 3);
        sViewsWithIds.put(R.id.text_negative_button, 4);
        sViewsWithIds.put(R.id.text_positive_button, 5);
        sViewsWithIds.put(R.id.top_center_image, 6);
    }
    public long mDirtyFlags;

    public RateDialogBindingImpl(@Nullable
                                 DataBindingComponent bindingComponent, @NonNull
                                 View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, not slot order: rate_star comes first, so
        // bindings[3] leads, and text_title, at slot 1, comes fifth.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[6]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so an executeBindings pass follows
        // construction.
        invalidateAll();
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
        // Every id counts as set, though nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
