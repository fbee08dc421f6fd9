/*
 * Opens the drawer from its start edge and fills the menu adapter with the fragment's menuItems.
 * DrawerStateListener empties the list each time the drawer closes, so refilling it here binds the
 * rows again and replays HamburgerAdapter's slide-in. With no adapter yet, only the drawer opens.
 */
package app.home;

import android.view.Gravity;

import app.ui.BindingListAdapter;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenDrawerAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public OpenDrawerAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.getBinding(this.fragment).drawer.openDrawer(Gravity.START);
        BindingListAdapter menuAdapter = this.fragment.menuAdapter;
        if (menuAdapter != null) {
            menuAdapter.submitList(this.fragment.menuItems);
        }
        return Unit.INSTANCE;
    }
}
