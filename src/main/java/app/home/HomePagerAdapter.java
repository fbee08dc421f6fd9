package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Objects;

public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Pages created so far, keyed by position and filled in p. An entry is replaced when its
     * position is created again and is never removed.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();

    static {
        new HomePagerAdapter.Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public HomePagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    // Tab 0 shows the top wallpapers; tabs 1-3 show a wallpaper category each.
    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        WallpaperCategoryFragment.Companion companion;
        WallpaperType wallpaperType;
        if (position == 1) {
            companion = WallpaperCategoryFragment.Companion;
            wallpaperType = WallpaperType.TYPE_4K;
            fragment = companion.newInstance(wallpaperType);
        } else if (position == 2) {
            companion = WallpaperCategoryFragment.Companion;
            wallpaperType = WallpaperType.TYPE_VIDEO;
            fragment = companion.newInstance(wallpaperType);
        } else if (position != 3) {
            Objects.requireNonNull(SyleToFragment.Companion);
            fragment = new SyleToFragment();
        } else {
            companion = WallpaperCategoryFragment.Companion;
            wallpaperType = WallpaperType.TYPE_4D;
            fragment = companion.newInstance(wallpaperType);
        }
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Four pages, positions 0 to 3. OpenSearchAction's tab-to-type mapping depends on this
        // order.
        return 4;
    }
}
