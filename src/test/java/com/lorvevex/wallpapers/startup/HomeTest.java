/*
 * Robolectric tests of the home screen. The bubble bar and category pager follow each other both
 * ways, the left header icon opens the drawer, and the right one pushes a search screen whose
 * wallpaper type follows the current tab. top() reads the fragment now in the container, so after
 * a push it returns the search screen. Checks poll with Ui.waitFor because tab changes, pager
 * moves and fragment commits land through posted main-looper work.
 */
package com.lorvevex.wallpapers.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import app.wallpaper.WallpaperType;

import app.binding.FragmentHomeBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the home pager and the bubble bar move each other; the header opens the drawer and a typed search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tabsAndPagerFollowEachOtherAndHeaderOpensDrawerAndSearch() {
        MainActivity main = Ui.startMain();
        HomeFragment home = Ui.home(main);
        FragmentHomeBinding binding = HomeFragment.getBinding(home);
        // One page per tab; the checks below treat the video tab as page 2 and the 4D tab as page
        // 3.
        assertEquals(4, binding.vpCategory.getAdapter().getItemCount());

        // a tap on the bar moves the pager
        binding.bottomNav.findViewById(R.id.tab_video).performClick();
        Ui.waitFor(() -> binding.vpCategory.getCurrentItem() == 2);
        // a swipe of the pager selects the tab
        binding.vpCategory.setCurrentItem(3);
        Ui.waitFor(() -> binding.bottomNav.findViewById(R.id.tab_4d).isSelected());
        // Only one tab stays selected, so the video tab lost its selection when 4D took it.
        assertFalse(binding.bottomNav.findViewById(R.id.tab_video).isSelected());

        home.requireView().findViewById(R.id.image_left_icon).performClick();
        Ui.waitFor(() -> {
            // no frames are drawn here: let the drawer's slide advance as a frame would
            binding.drawer.computeScroll();
            return binding.drawer.isDrawerOpen(Gravity.START);
        });

        // search on the 4D tab is limited to 4D
        home.requireView().findViewById(R.id.image_right_icon).performClick();
        Ui.waitFor(() -> top(main) instanceof SearchWallpaperFragment);
        // Page 3 was selected above, so the search carries TYPE_4D under extra_wallpaper_type.
        assertEquals(WallpaperType.TYPE_4D, top(main).requireArguments().getSerializable("extra_wallpaper_type"));
        // The search screen is one back-stack entry over home.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void searchFromPopularTabIsNotLimitedToAType() {
        MainActivity main = Ui.startMain();
        HomeFragment home = Ui.home(main);
        // Page 0 is the tab home starts on.
        assertEquals(0, HomeFragment.getBinding(home).vpCategory.getCurrentItem());
        home.requireView().findViewById(R.id.image_right_icon).performClick();
        Ui.waitFor(() -> top(main) instanceof SearchWallpaperFragment);
        // From page 0 no type is passed, so the search covers every type.
        assertNull(top(main).requireArguments().getSerializable("extra_wallpaper_type"));
        // Home stays added beneath the search screen rather than being replaced.
        assertTrue(Ui.home(main).isAdded());
    }

    static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
