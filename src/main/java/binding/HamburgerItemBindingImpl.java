/*
 * Data-binding class for a drawer menu row that maps the row, icon and title views. setVariable
 * routes id 2 to setItem and id 4 to setPosition. Both setters only store the value, so the views
 * never change through this binding and executeBindings just clears the dirty flag.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.menu.DrawerMenuItem;

import com.lorvevex.wallpapers.R;

/**
 * Binding for item_hamburger: maps the row (root), icon and title; stores the item and position.
 */
public class HamburgerItemBindingImpl extends app.binding.HamburgerItemBinding {
    /**
     * Id-to-slot table; slot 0 is the row root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public HamburgerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HamburgerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order: icon (slot 1), root (slot 0), title (slot 2).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root row's tag so setRootTag can attach this binding to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable DrawerMenuItem item) {
        // Only stores the item. No dirty bit is set and no rebind is requested, so the row's views
        // are not updated by this call.
        this.item = item;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the position the same way; null is accepted and kept.
        this.position = position;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes the binding count as pending.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here, before setItem runs.
            setItem((DrawerMenuItem) variable);
        }
        else if (4 == variableId) {
            // Same for the position, which must be an Integer or null.
            setPosition((Integer) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the instance lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
