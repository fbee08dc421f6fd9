/*
 * Opens the search screen with a wallpaper type chosen from the pager's current tab, using the
 * same tab order as HomePagerAdapter.
 */
package app.home;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenSearchAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public OpenSearchAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int tabPosition = HomeFragment.getBinding(this.fragment).vpCategory.getCurrentItem();
        // Tab 1 maps to TYPE_4K, 2 to TYPE_VIDEO and 3 to TYPE_4D; tab 0 or any other value leaves
        // type null, so a search from the first tab passes no type.
        WallpaperType type = null;
        if (tabPosition != 1) {
            if (tabPosition != 2) {
                if (tabPosition == 3) {
                    type = WallpaperType.TYPE_4D;
                }
            } else {
                type = WallpaperType.TYPE_VIDEO;
            }
        } else {
            type = WallpaperType.TYPE_4K;
        }
        BaseFragment.navigateToFragment(this.fragment, SearchWallpaperFragment.Companion.newInstance(type, null), null, true, 0, true, 8, null);
        return Unit.INSTANCE;
    }
}
