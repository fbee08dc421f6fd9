/*
 * Kotlin no-argument function used as the header's search click. It reads the category that the
 * list's view model holds at that moment and pushes a SearchWallpaperFragment built from that
 * category's type and id.
 */
package wallpaperscreen;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Header search icon of a category's wallpaper list: opens search limited to the category.
 */
public final class MenuItemClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final WallpaperItemFragment fragment;

    public MenuItemClickListener(WallpaperItemFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        WallpaperCategory category = this.fragment.getViewModel().category.getValue();
        // Until the category LiveData has a value, the click does nothing.
        if (category != null) {
            BaseFragment.navigateToFragment(this.fragment, SearchWallpaperFragment.Companion.newInstance(category.getType(), category.getId()), null, true, 0, true, 8, null);
        }
        // Function0 must return something, so Unit.INSTANCE is returned even though there is no
        // result.
        return Unit.INSTANCE;
    }
}
