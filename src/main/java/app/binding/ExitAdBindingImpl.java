/*
 * Binds the exit layout, through LayoutExitDialogBinding, to its views and keeps a dirty flag with
 * no data behind it. mapBindings fills a three-slot array from the root and the two ids in
 * sViewsWithIds. The private constructor passes slot 1 as a plain View and slot 2 as a text view.
 * invalidateAll, executeBindings and hasPendingBindings set, clear and read mDirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;

public class ExitAdBindingImpl extends LayoutExitDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_ad, 1);
        sViewsWithIds.put(R.id.text_exit, 2);
    }
    public long mDirtyFlags;

    public ExitAdBindingImpl(@Nullable
                             DataBindingComponent bindingComponent, @NonNull
                             View root) {
        // 3 is the slot count: the root plus layout_ad and text_exit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private ExitAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns true for every id without storing anything, so no setVariable call on this
        // binding ever reports failure.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
