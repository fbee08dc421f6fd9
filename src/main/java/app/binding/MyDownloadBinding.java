/*
 * Binds the downloads list layout to WallpaperListBinding's four view fields, with
 * recycler_wallpaper in slot 2 feeding the base class's recycler. The view model is the one
 * variable accepted, under id 5, and nothing is written to the views: executeBindings just clears
 * mDirtyFlags. The constructor queues the first pass through invalidateAll after the root is
 * tagged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadViewModel;

public class MyDownloadBinding extends WallpaperListBinding  {

    /**
     * Each index here must match the index the private constructor casts for that view, or the
     * cast throws or a field receives the wrong view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.recycler_wallpaper, 2);
        sViewsWithIds.put(R.id.fl_ads, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public MyDownloadBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four ids from the table at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MyDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorvevex.wallpapers.ui.widget.CustomHeader) bindings[1]
            , (com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the pending state at 0x2; executeBindings tests no individual bit and
                // clears them all.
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
        // Ids other than 5 return false, which tells the caller this binding did not take the
        // variable.
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            MyDownloadViewModel viewModel = (MyDownloadViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears under the same lock that invalidateAll uses, so hasPendingBindings reads false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
