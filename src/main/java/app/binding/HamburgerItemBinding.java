/*
 * Abstract binding base for one drawer row: a subclass passes the row, icon and title views, and
 * must implement setItem and setPosition for the two bindable values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.DrawerMenuItem;

/**
 * Base for a drawer row (item_hamburger): the row, its icon and title, the row's menu item (id 2)
 * and position (id 4). The adapter fills the views itself.
 */
public abstract class HamburgerItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    @Nullable
    public DrawerMenuItem item;
    @Bindable
    @Nullable
    public Integer position;

    /**
     * Parameter order is icon, root, title, not the field order; the three have different types,
     * so a mix-up fails to compile.
     */
    public HamburgerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, LinearLayout layoutRoot, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable DrawerMenuItem item);

    public abstract void setPosition(@Nullable Integer position);
}
