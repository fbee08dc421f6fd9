package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import java.util.HashMap;

public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Pages created so far, keyed by position and filled in createFragment. An entry is replaced
     * when its position is created again and is never removed.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();

    public HomePagerAdapter(FragmentActivity fm) {
        super(fm);
    }

    // Tab 0 shows the top wallpapers; tabs 1-3 show a wallpaper category each.
    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        if (position == 1) {
            fragment = WallpaperCategoryFragment.Companion.newInstance(WallpaperType.TYPE_4K);
        } else if (position == 2) {
            fragment = WallpaperCategoryFragment.Companion.newInstance(WallpaperType.TYPE_VIDEO);
        } else if (position != 3) {
            fragment = new SyleToFragment();
        } else {
            fragment = WallpaperCategoryFragment.Companion.newInstance(WallpaperType.TYPE_4D);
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
