/*
 * Listener given to the bottom bar that forwards each tab change to the home pager held in
 * FragmentHomeBinding.
 */
package app.home;

import android.view.View;

import app.binding.FragmentHomeBinding;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

/**
 * Bottom bar taps move the home pager to the tapped tab; HomePageChangeListener does the reverse.
 */
public final class BottomNavChangeListener implements BubbleNavigationChangeListener {
    public final FragmentHomeBinding binding;

    public BottomNavChangeListener(FragmentHomeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onNavigationChanged(View view, int position) {
        // Tab positions map to pages one to one; ViewPager2 clamps a position past its last page
        // and smooth-scrolls by default.
        this.binding.vpCategory.setCurrentItem(position);
    }
}
