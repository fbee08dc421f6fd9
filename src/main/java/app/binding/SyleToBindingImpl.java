/*
 * Binds the top wallpaper layout, through FragmentTopWallpaperBinding, to a list, a no-internet
 * layout with its retry button and a loading animation, all under a FrameLayout root. mapBindings
 * fills a five-slot array placed by sViewsWithIds. The private constructor casts the slots, clears
 * the container's tag, records the binding on the root and marks it dirty. invalidateAll sets
 * mDirtyFlags to 2 and requests a rebind, executeBindings clears it and hasPendingBindings reads
 * it, all under the instance lock.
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
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

/**
 * Top wallpaper list binding. It accepts one variable, a SyleToViewModel, but binds nothing
 * from it.
 */
public class SyleToBindingImpl extends FragmentTopWallpaperBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0, so these four ids fill slots 1 to 4.
        sViewsWithIds.put(R.id.recycler_wallpaper, 1);
        sViewsWithIds.put(R.id.layout_no_internet, 2);
        sViewsWithIds.put(R.id.button_try_again, 3);
        sViewsWithIds.put(R.id.lottie_loading, 4);
    }
    public long mDirtyFlags;

    public SyleToBindingImpl(@Nullable
                                   DataBindingComponent bindingComponent, @NonNull
                                   View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private SyleToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root FrameLayout, handed over as the wallpaper container;
        // lottie_loading at slot 4 becomes the loading animation.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (FrameLayout) bindings[0],
                (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        wallpaperContainer.setTag(null);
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
        // Only id 5 is accepted: the cast throws ClassCastException if the value is not a
        // SyleToViewModel or null, and any other id returns false.
        if (5 == variableId) {
            // The view model is only type-checked; no expression reads it.
            SyleToViewModel viewModel = (SyleToViewModel) variable;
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
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
