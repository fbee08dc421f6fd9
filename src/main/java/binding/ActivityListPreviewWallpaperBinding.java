/*
 * Data-binding class that finds the pager and back button in the inflated layout and tracks a
 * dirty flag. No expressions are bound, so executeBindings only clears the flag. invalidateAll
 * marks the binding dirty and requests a rebind, hasPendingBindings reports the flag, and the next
 * rebind resets it to 0.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel;

/**
 * Binding for activity_list_preview_wallpaper: the preview pager and the back button. The view
 * model (id 5) is accepted but bound to no view.
 */
public class ActivityListPreviewWallpaperBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
    }

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout btnBack;

    public ActivityListPreviewWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two mapped ids; a new mapped id needs a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityListPreviewWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager2) bindings[1];
        this.btnBack = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // The cast still runs, so a wrong type throws ClassCastException, but the value is
            // then dropped.
            ListPreviewWallpaperViewModel viewModel = (ListPreviewWallpaperViewModel) variable;
        }
        else {
            // Returning false tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and writes of the flag take the instance lock, because requestRebind may run the
        // rebind on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
