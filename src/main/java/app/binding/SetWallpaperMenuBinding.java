/*
 * Abstract binding base for the set-wallpaper menu: a subclass passes the container and menu views
 * to the constructor, and the static inflate builds the binding from layout_set_wallpaper_menu
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;

/**
 * Base for the set-wallpaper menu (layout_set_wallpaper_menu): the container (root), the four menu
 * rows and the cancel text. No variables.
 */
public abstract class SetWallpaperMenuBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout menuDownload;
    @NonNull
    public final LinearLayout menuHomeLockScreen;
    @NonNull
    public final LinearLayout menuHomeScreen;
    @NonNull
    public final LinearLayout menuLockScreen;
    @NonNull
    public final AppCompatTextView txtCancel;

    /**
     * The four menu rows are all LinearLayout, so passing them in a different order compiles but
     * puts, for example, the home-screen row into menuLockScreen.
     */
    public SetWallpaperMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, LinearLayout menuDownload, LinearLayout menuHomeLockScreen,
            LinearLayout menuHomeScreen, LinearLayout menuLockScreen, AppCompatTextView txtCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.menuDownload = menuDownload;
        this.menuHomeLockScreen = menuHomeLockScreen;
        this.menuHomeScreen = menuHomeScreen;
        this.menuLockScreen = menuLockScreen;
        this.txtCancel = txtCancel;
    }

    @NonNull
    public static SetWallpaperMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_set_wallpaper_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
