/*
 * Wires a list layout's views into the fields of WallpaperListBinding, but pushes no values into
 * them, so executeBindings only clears the pending state. The public constructor collects views
 * with mapBindings. The private constructor casts the slots in the base class's parameter order,
 * tags the root and calls invalidateAll so a first pass is queued. mDirtyFlags is read and written
 * under this object's lock, and hasPendingBindings reports it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvevex.wallpapers.R;

public class FavoriteBinding extends WallpaperListBinding  {

    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills; slot 0 is
     * kept for the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.rv_favorite, 2);
        sViewsWithIds.put(R.id.fl_ads, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public FavoriteBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers the root plus the four ids in sViewsWithIds, so adding a view
        // means raising this count and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FavoriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Field initializers run after super() returns, so this call in the constructor
                // sets the first state; hasPendingBindings stays true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
