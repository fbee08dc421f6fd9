/*
 * Exercises the category tabs of MainActivity against the default test data. Ui.tab(main, n) gives
 * the tab fragment at index n; going by the categories each shows, 1 is 4K, 2 is Video and 3 is
 * 4D. Tests wait until the adapter has the expected count, then click views in rows and check
 * which activity or fragment comes up. A last case calls the image binding adapter directly.
 */
package com.lorvevex.wallpapers.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;

import app.ads.ImageBindingAdapters;
import app.binding.CategoryWallpaperBinding;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the category tabs (4K, Video, 4D). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabsTest {
    @Rule
    public SharedBackend backend = new SharedBackend();

    @Test
    public void categoriesOfTheTabTypeAreShownCachedAndUsedOffline() throws Exception {
        WallpaperCategoryFragment videoTab = Ui.tab(Ui.main(), 2);
        // The default data has two video categories.
        assertTrue(Ui.until(() -> videoTab.adapter.getItemCount() == 2));
        RecyclerView list = ((CategoryWallpaperBinding) videoTab.getBinding()).categoryList;
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_category);
        assertEquals("Ocean", name.getText().toString());
        WallpaperCategoryViewModel vm = videoTab.getViewModel();
        // The view model's language must equal the value stored under language, which defaults to
        // an empty string.
        assertEquals(vm.language, vm.sharedPreferences.getString("language", ""));
        // The DAO call runs on Ui.io, off the main thread; both categories must end up cached
        // under TYPE_VIDEO.
        assertTrue(Ui.until(() -> Ui.io(() -> vm.repository.localDataSource.database.wallpaperDao().getCategories(WallpaperType.TYPE_VIDEO)).size() == 2));

        // With the backend broken, a fresh MainActivity's video tab must fill from the cache, and
        // the no-internet panel stays hidden because a list is present.
        backend.serve(SharedBackend.broken());
        WallpaperCategoryFragment offline = Ui.tab(Ui.main(), 2);
        assertTrue(Ui.until(() -> offline.adapter.getItemCount() == 2));
        assertEquals(View.GONE, ((CategoryWallpaperBinding) offline.getBinding()).layoutNoInternet.getVisibility());
    }

    @Test
    public void previewOpensPreviewScreenAndExploreOpensListAfterInterstitial() {
        MainActivity activity = Ui.main();
        WallpaperCategoryFragment tab4k = Ui.tab(activity, 1);
        assertTrue(Ui.until(() -> tab4k.adapter.getItemCount() == 3));
        RecyclerView list = ((CategoryWallpaperBinding) tab4k.getBinding()).categoryList;

        // Clicking image_second in row 0 opens the preview activity.
        Ui.click(list, 0, R.id.image_second);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListPreviewWallpaperActivity.class.getName(), preview.getComponent().getClassName());

        // An interstitial must already be loaded, or explore would open the list at once, as the
        // next test shows.
        assertNotNull(tab4k.getInterstitialAdManager().interstitialAd);
        int[] dismissed = new int[1];
        // Replaced before explore is clicked, so the manager calls this listener when the ad it
        // shows is dismissed.
        tab4k.getInterstitialAdManager().listener = new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onDismissed() {
                dismissed[0]++;
            }

            @Override
            public void onFailed() {
            }
        };
        Ui.click(list, 0, R.id.button_explore);
        assertTrue(Ui.top(activity) instanceof HomeFragment); // the list waits for the ad's time
        // One second later the ad has been dismissed once, and the list fragment is on top.
        Ui.pass(1000);
        assertEquals("the listener set before showing hears the dismiss", 1, dismissed[0]);
        WallpaperItemFragment opened = (WallpaperItemFragment) Ui.top(activity);
        // The opened list carries the row-0 category under KEY_CATEGORY.
        WallpaperCategory category = opened.getArguments().getParcelable("KEY_CATEGORY");
        assertEquals("4k-nature", category.getId());
    }

    @Test
    public void exploreWithoutALoadedInterstitialOpensTheListAtOnce() {
        MainActivity activity = Ui.main();
        WallpaperCategoryFragment tab4d = Ui.tab(activity, 3);
        assertTrue(Ui.until(() -> tab4d.adapter.getItemCount() == 2));
        Ui.pass(1500);
        // Without an interstitial the explore click navigates immediately, so Ui.idle is enough
        // before checking the top fragment.
        tab4d.getInterstitialAdManager().interstitialAd = null;
        RecyclerView list = ((CategoryWallpaperBinding) tab4d.getBinding()).categoryList;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_explore).performClick();
        Ui.idle();
        WallpaperCategory category = Ui.top(activity).getArguments().getParcelable("KEY_CATEGORY");
        // Row 1 of the 4D tab is 4d-fantasy.
        assertEquals("4d-fantasy", category.getId());
    }

    /** A card image given a placeholder and no URL shows the placeholder (no default asked for). */
    @Test
    public void cardImageWithoutAUrlShowsTheGivenPlaceholder() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        ImageBindingAdapters.loadImageWithDefaults(image, null, null, placeholder, null, null, true, false, false, null, null, null, 0);
        // assertSame requires the very drawable object passed in, not merely an equal one.
        assertSame(placeholder, image.getDrawable());
    }
}
