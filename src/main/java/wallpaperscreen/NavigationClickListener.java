/*
 * Kotlin no-argument function for the header's back icon: invoking it pops the back stack of the
 * list fragment and returns Unit.
 */
package wallpaperscreen;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Header back icon of a category's wallpaper list: closes the list.
 */
public final class NavigationClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final WallpaperItemFragment fragment;

    public NavigationClickListener(WallpaperItemFragment fragment) {
        // Arity 0 matches Function0, as Lambda requires.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BaseFragment.popFragmentBackStack(this.fragment, null, 1, null);
        return Unit.INSTANCE;
    }
}
