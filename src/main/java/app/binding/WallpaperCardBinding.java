/*
 * Binds a card layout that has no mapped view besides its root, so the base class receives no view
 * fields. It accepts a WallpaperModel under id 2 and returns false for other ids. executeBindings
 * only resets mDirtyFlags, which the constructor's invalidateAll set to 0x2.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

public class WallpaperCardBinding extends WallpaperCardBindingBase  {

    public WallpaperCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null id table, so the array holds only the root ConstraintLayout at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WallpaperCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags, and that clear happens under this
        // same lock.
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
        // A value under id 2 that is not a WallpaperModel throws ClassCastException; null passes
        // the cast.
        if (2 == variableId) {
            // the wallpaper is accepted but not bound to any view
            WallpaperModel wallpaper = (WallpaperModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
