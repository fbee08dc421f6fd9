/*
 * Binds the search bar layout to its three views with ids, under a ConstraintLayout root, with no
 * data expressions. The public constructor asks mapBindings for a four-slot array laid out by
 * sViewsWithIds. The private constructor casts the slots for SearchBarBinding and marks the
 * binding dirty. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it
 * and hasPendingBindings reports it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;

public class SearchBarBindingImpl extends SearchBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_search, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.ic_clear, 3);
    }
    public long mDirtyFlags;

    public SearchBarBindingImpl(@Nullable
                                DataBindingComponent bindingComponent, @NonNull
                                View root) {
        // Four slots: the root at 0, then ic_search, edit_text and ic_clear at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edit_text at slot 2 becomes the text field and ic_clear at slot 3 the clear icon, while
        // ic_search at slot 1 is passed last.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Accepts any id as set without storing it.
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
