/*
 * Data-binding class that maps the category screen's header, refresh layout, list, no-internet
 * panel, retry button, loading views and placeholder. It passes them to the base binding class as
 * fields. The view model is stored but never rebound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel;

/**
 * Binding for fragment_wallpaper_item (the wallpapers of one category). The view model (id 5) is
 * stored in mItem but bound to no view.
 */
public class FragmentWallpaperItemBindingImpl extends app.binding.FragmentWallpaperItemBinding {
    /**
     * Id-to-slot table: slot 0 is the root and slots 1 to 8 follow the puts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_wallpaper, 3);
        sViewsWithIds.put(R.id.layout_no_internet, 4);
        sViewsWithIds.put(R.id.button_try_again, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.lottie_loading, 7);
        sViewsWithIds.put(R.id.view_placeholder, 8);
    }

    public FragmentWallpaperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentWallpaperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each cast index
        // must match the id mapped above. For example, the retry button is slot 5 yet is passed
        // first, and the root (slot 0) is passed second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvevex.wallpapers.ui.widget.CustomHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[8]
            );
        // rootLayout is slot 0, set by the super call; its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
            // Stores the view model in mItem without marking anything dirty, since no expression
            // reads it.
            this.mItem = (WallpaperItemViewModel) variable;
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the instance lock, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
