/*
 * Data-binding class for the set-wallpaper menu that maps the container, the home, lock,
 * home-and-lock and download rows and the cancel text. The layout has no variables, so setVariable
 * refuses every id and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvevex.wallpapers.R;

/**
 * Binding for layout_set_wallpaper_menu: maps the container (root), the four rows and the cancel text.
 */
public class SetWallpaperMenuBindingImpl extends app.binding.SetWallpaperMenuBinding {
    /**
     * Id-to-slot table; slot 0 is the container root and slots 1 to 5 follow the puts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_home_screen, 1);
        sViewsWithIds.put(R.id.menu_lock_screen, 2);
        sViewsWithIds.put(R.id.menu_home_lock_screen, 3);
        sViewsWithIds.put(R.id.menu_download, 4);
        sViewsWithIds.put(R.id.txt_cancel, 5);
    }

    public SetWallpaperMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SetWallpaperMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order: container 0, download 4, home-and-lock 3, home 1,
        // lock 2, cancel 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the container's tag so setRootTag can attach this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Refuses every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the instance lock, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
