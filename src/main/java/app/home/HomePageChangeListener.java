/*
 * Keeps the bottom navigation bar in step with the pager, so that when a page is selected the
 * matching bottom item is made active. It then looks the page up in HomePagerAdapter's map of
 * created fragments and, if the page is added and implements Refreshable, asks it to refresh.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentHomeBinding;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    public HomePageChangeListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.binding.bottomNav.setCurrentActiveItem(position);
        // When the fragment has no adapter yet, only the bottom bar is updated.
        HomePagerAdapter homePagerAdapter = this.fragment.adapter;
        if (homePagerAdapter != null) {
            // A position the adapter has not created yet gives null from the map and is skipped.
            Fragment fragment = homePagerAdapter.fragments.get(position);
            boolean pageAdded = false;
            // Only pages the adapter has already created, that are added, and that implement
            // Refreshable are refreshed. Other pages are left as they are.
            if (fragment != null && fragment.isAdded()) {
                pageAdded = true;
            }
            if (pageAdded) {
                Object page = homePagerAdapter.fragments.get(position);
                Refreshable refreshable = null;
                if (page instanceof Refreshable) {
                    refreshable = (Refreshable) page;
                }
                if (refreshable != null) {
                    refreshable.refresh();
                }
            }
        }
    }
}
