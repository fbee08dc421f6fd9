/*
 * Builds the home screen. It gives the window a white status bar with dark icons, fills the
 * category pager, and hooks up the bottom navigation, the drawer menu and the header's drawer and
 * search buttons. The constructor sets up a lazy view model chain, where FragmentProvider feeds
 * StoreOwnerProvider into one owner Lazy. That Lazy is shared by the store, factory and extras
 * providers behind ViewModelLazy, and the constructor also fixes the five drawer entries.
 * onViewInitialized performs the setup and finally touches the view model so that it exists once
 * the view is built.
 */
package com.lorvevex.wallpapers.ui.screen.home;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.wallpapers.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding.FragmentHomeBinding;

import app.home.DrawerMenuAction;
import app.home.DrawerStateListener;
import app.home.HamburgerAdapter;
import app.home.HomePageChangeListener;
import app.home.HomePagerAdapter;
import app.home.OpenDrawerAction;
import app.home.OpenSearchAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.List;

import javax.inject.Inject;

import app.menu.DrawerMenuItem;

import app.home.BottomNavChangeListener;

@AndroidEntryPoint
public final class HomeFragment extends Hilt_HomeFragment
{
    public final int layoutId;
    /**
     * Nothing is created until the first getValue.
     */
    public final Lazy viewModelLazy;

    /**
     * Filled in by Hilt during inject on attach, so it is still null inside the constructor.
     */
    @Inject
    public WallpaperManager wallpaperManager;
    /**
     * A read-only list of five entries, kept in the order written.
     */
    public final List<DrawerMenuItem> menuItems;
    public HomePagerAdapter adapter;
    public HamburgerAdapter menuAdapter;
    /**
     * Set to true in the constructor.
     */
    public boolean drawerClosed;

    public HomeFragment()
    {
        this.layoutId = R.layout.fragment_home;

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode has no locking, so the owner Lazy expects single-thread use.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, ownerLazy);

        this.viewModelLazy = new ViewModelLazy(
                viewModelClass,
                viewModelStoreProvider,
                defaultFactoryProvider,
                creationExtrasProvider
        );

        this.menuItems = CollectionsKt.listOf(
                DrawerMenuItem.MY_FAVORITE,
                DrawerMenuItem.MY_DOWNLOAD,
                DrawerMenuItem.RATE_US,
                DrawerMenuItem.SHARE_APP,
                DrawerMenuItem.TURN_OFF_WALLPAPER
        );
        this.drawerClosed = true;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public HomeViewModel getViewModel() {
        // The first call creates HomeViewModel through the Hilt-wrapped default factory, and later
        // calls return the cached one.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewInitialized()
    {
        Window window;
        Activity activity = getActivity();
        // getActivity is null while the fragment is detached. In that case window styling is
        // skipped and the rest of the setup still runs.
        if (activity != null && (window = activity.getWindow()) != null) {
            // Clearing translucency and requesting system bar backgrounds lets the
            // setStatusBarColor call take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // API 30 and up use the platform insets controller; older versions reach the same dark
            // status bar icons through the compat class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    // Passing the flag as both value and mask sets only that bit and leaves the
                    // other appearance bits unchanged.
                    insetsController.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
            }
        }

        // Pages are built against the host activity.
        this.adapter = new HomePagerAdapter(requireActivity());

        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        binding.vpCategory.setAdapter(this.adapter);
        // Keeps up to five pages alive on each side of the current page instead of rebuilding them
        // on swipe.
        binding.vpCategory.setOffscreenPageLimit(5);
        // The callback receives both the binding and this fragment.
        binding.vpCategory.registerOnPageChangeCallback(new HomePageChangeListener(binding,this));

        binding.bottomNav.setNavigationChangeListener(new BottomNavChangeListener(binding));

        // Menu taps are handled by DrawerMenuAction, which holds this fragment.
        this.menuAdapter = new HamburgerAdapter(new DrawerMenuAction(this));

        RecyclerView drawerRecycler = ((FragmentHomeBinding) getBinding()).recycler;
        // false means the list is not reversed.
        drawerRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
        drawerRecycler.setHasFixedSize(true);
        drawerRecycler.setAdapter(this.menuAdapter);

        ((FragmentHomeBinding) getBinding()).drawer.addDrawerListener(new DrawerStateListener(this));
        ((FragmentHomeBinding) this.getBinding()).header.setOnClickListeners(new OpenDrawerAction(this), new OpenSearchAction(this));

        // The result is discarded; the call only forces HomeViewModel to be created now.
        getViewModel();
    }

    /**
     * A static accessor that lets helper classes holding a HomeFragment reach its binding typed as
     * FragmentHomeBinding.
     */
    public static final FragmentHomeBinding getBinding(HomeFragment fragment) {
        return (FragmentHomeBinding) fragment.getBinding();
    }
}
