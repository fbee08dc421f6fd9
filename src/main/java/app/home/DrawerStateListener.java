package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.BindingListAdapter;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

/**
 * Keeps the menu list in step with the drawer. onDrawerClosed empties it and sets drawerClosed,
 * onDrawerStateChanged refills it only after that, and onDrawerOpened clears the flag.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final HomeFragment fragment;

    public DrawerStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        BindingListAdapter bindingListAdapter;
        // The list is refilled only while dragging and only once drawerClosed is set.
        if (newState == DrawerLayout.STATE_DRAGGING && this.fragment.drawerClosed && (bindingListAdapter = this.fragment.menuAdapter) != null) {
            bindingListAdapter.submitList(this.fragment.menuItems);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        BindingListAdapter bindingListAdapter = this.fragment.menuAdapter;
        if (bindingListAdapter != null) {
            // Emptying the list means the next full submit inserts every row again, so each row is
            // rebound and replays its slide-in.
            bindingListAdapter.submitList(EmptyList.INSTANCE);
        }
        this.fragment.drawerClosed = true;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        this.fragment.drawerClosed = false;
    }
}
