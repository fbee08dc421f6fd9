/*
 * Drives the favourites screen from the drawer while toggling a wallpaper's favourite flag through
 * the repository, and checks that the list, empty view, banner, tile click and back button follow.
 * A second test loads a banner into a plain container twice and counts its load callbacks. A third
 * pops the screen with itself given as the target and expects home on top.
 */
package com.lorvevex.wallpapers.searchfav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;

import ads.AdBannerFactory;

import app.binding.WallpaperItemBaseBinding;
import app.ui.BindingViewHolder;

import app.home.DrawerMenuAction;
import app.menu.DrawerMenuItem;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import app.binding.WallpaperListBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

import repository.ToggleFavoriteCallable;
import repository.WallpaperRepository;

/** Job 10: the favourites screen, opened from the drawer, follows the DB's favourite flag. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void favouritesFollowTheDbWithEmptyTextBannerAndBack() {
        MainActivity activity = Ui.main();
        // Opened through the drawer so the back icon below has home beneath it to return to.
        new DrawerMenuAction(Ui.home(activity)).invoke(DrawerMenuItem.MY_FAVORITE);
        FavoriteFragment fragment = Ui.top(activity);
        WallpaperListBinding b = (WallpaperListBinding) fragment.getBinding();
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(0, fragment.adapter.getItemCount());
        assertTrue("banner in fl_ads", b.flAds.getChildCount() > 0);

        WallpaperRepository repository = Ui.repository();
        // Index 2 of the top list; any wallpaper would do as long as it starts out not favourite.
        WallpaperModel wallpaper = Ui.bg(() -> repository.api.getTopWallpapers().blockingGet().wallpapers.get(2));
        // The first toggle sets the flag; the list below changes only through the DB, with no
        // direct call to the fragment.
        Ui.bg(() -> new ToggleFavoriteCallable(repository, wallpaper).call());
        Ui.waitFor("favourite shown", () -> fragment.adapter.getItemCount() == 1);
        assertEquals(wallpaper.getId(), ((WallpaperModel) fragment.adapter.getCurrentList().get(0)).getId());
        assertEquals(View.GONE, b.emptyView.getVisibility());
        // Waits until the RecyclerView has bound a holder at position 0 before reaching into it.
        Ui.waitFor("tile", () -> b.recycler.findViewHolderForAdapterPosition(0) != null);
        // Idles a second of main-looper time before the click, as the pager test does for its
        // debounced button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BindingViewHolder<?> tile = (BindingViewHolder<?>) b.recycler.findViewHolderForAdapterPosition(0);
        ((WallpaperItemBaseBinding) tile.binding).container.performClick();
        // The tile click starts the preview activity; the shadow records it rather than launching
        // it.
        assertEquals(ListPreviewWallpaperActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second toggle clears the flag, and the list empties again.
        Ui.bg(() -> new ToggleFavoriteCallable(repository, wallpaper).call());
        Ui.waitFor("favourite gone", () -> fragment.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());

        b.layoutHeader.findViewById(com.lorvevex.wallpapers.R.id.image_left_icon).performClick();
        assertTrue(Ui.top(activity) instanceof HomeFragment);
        // After the pop, the fragment's adHolder is null once its view is destroyed.
        assertNull("banner destroyed with the view", fragment.adHolder);
    }

    /** The screens' banner tells its caller of each load, and a refresh loads into the view the container already holds. */
    @Test
    public void bannerReportsEachLoadToItsCallerAndARefreshKeepsOneAdView() {
        MainActivity activity = Ui.main();
        FrameLayout container = new FrameLayout(activity);
        // A one-element array lets the lambda count loads, since lambdas cannot assign captured
        // locals.
        int[] loads = new int[1];
        h6.i_2 banner = AdBannerFactory.createBanner(AdBannerFactory.INSTANCE, activity, container,
                () -> { loads[0]++; return Unit.INSTANCE; }, null, 0);
        Ui.waitFor("banner loaded", () -> loads[0] == 1);
        banner.a(new h6.f_2(new h6.f_2.a_2())); // a refresh loads the same view again
        Ui.waitFor("banner refreshed", () -> loads[0] == 2);
        // Two loads still leave one child in the container, and that child is the banner object
        // itself.
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    /** Popping with the fragment given as the target (no default) leaves favourites for home. */
    @Test
    public void popWithAnExplicitTargetGoesBackHome() {
        MainActivity activity = Ui.main();
        new DrawerMenuAction(Ui.home(activity)).invoke(DrawerMenuItem.MY_FAVORITE);
        FavoriteFragment fragment = Ui.top(activity);
        // The fragment is passed both as the one popping and as the target, with 0 and null for
        // the remaining arguments.
        BaseFragment.popFragmentBackStack(fragment, fragment, 0, null);
        assertTrue(Ui.top(activity) instanceof HomeFragment);
    }
}
