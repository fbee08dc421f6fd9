/*
 * Binds the category list layout to its views and tracks one dirty flag, with no data expressions
 * behind it. The public constructor has ViewDataBinding.mapBindings walk the root into a five-slot
 * array, using sViewsWithIds to place each view that has an id; the private constructor casts the
 * slots and passes them on. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings later clears the flag, and hasPendingBindings reads it in between, all under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

public class CategoryWallpaperBindingImpl extends CategoryWallpaperBinding {

    /**
     * Gives each view id its slot in the mapBindings array; slot 0 goes to the root, which is cast
     * below as the container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_category, 1);
        sViewsWithIds.put(R.id.layout_no_internet, 2);
        sViewsWithIds.put(R.id.button_try_again, 3);
        sViewsWithIds.put(R.id.lottie_loading, 4);
    }
    public long mDirtyFlags;

    public CategoryWallpaperBindingImpl(@Nullable
                                        DataBindingComponent bindingComponent, @NonNull
                                        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private CategoryWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds: for example, button_try_again maps to 3, so bindings[3]
        // becomes tryAgainButton.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (FrameLayout) bindings[0],
                (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (RecyclerView) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces it with 2 straight away.
        mDirtyFlags = -1L;
        categoryContainer.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 must carry a WallpaperCategoryViewModel or null, or the cast throws
        // ClassCastException; any other id returns false, telling the caller this layout has no
        // such variable.
        if (5 == variableId) {
            // The view model is only type-checked; no expression reads it.
            WallpaperCategoryViewModel viewModel = (WallpaperCategoryViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared and no view changes, so a rebind costs nothing beyond
            // taking the lock.
            mDirtyFlags = 0;
        }
    }
}
