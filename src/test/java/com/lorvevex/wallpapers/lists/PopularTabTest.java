/*
 * Checks the Popular tab, page 0 of MainActivity, against the default data of 19 wallpapers. The
 * tab must show and store them, and fall back to the stored ones when the fetch fails. With
 * nothing stored, it must show the no-internet panel, and Try again must work.
 */
package com.lorvevex.wallpapers.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.binding.FragmentTopWallpaperBinding;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the Popular tab. */
@RunWith(RobolectricTestRunner.class)
public class PopularTabTest {
    @Rule
    public SharedBackend backend = new SharedBackend();

    private static int stored(SyleToFragment popular) {
        // Counts the rows the DAO returns for getWallpapers(true), read on Ui.io off the main
        // thread.
        return Ui.io(() -> popular.getViewModel().repository.localDataSource.database.wallpaperDao().getWallpapers(true)).size();
    }

    @Test
    public void topListIsShownAndStoredAsPopular() {
        SyleToFragment popular = Ui.page(Ui.main(), 0);
        // The default data gives 19 wallpapers.
        assertTrue(Ui.until(() -> popular.adapter.getItemCount() == 19));
        assertEquals("4d-003", ((WallpaperModel) popular.adapter.getCurrentList().get(0)).getId()); // most downloaded first
        assertTrue(Ui.until(() -> stored(popular) == 19));
    }

    @Test
    public void cachedPopularListIsShownWhenTheFetchFails() throws Exception {
        SyleToFragment first = Ui.page(Ui.main(), 0);
        // Waits until the first launch has stored all 19, so the second launch has a cache to fall
        // back on.
        assertTrue(Ui.until(() -> stored(first) == 19));
        backend.serve(SharedBackend.broken());
        SyleToFragment popular = Ui.page(Ui.main(), 0);
        assertTrue(Ui.until(() -> popular.adapter.getItemCount() == 19));
        assertEquals(View.GONE, ((FragmentTopWallpaperBinding) popular.getBinding()).layoutNoInternet.getVisibility());
    }

    @Test
    public void failedFetchShowsNoInternetPanelAndTryAgainReloads() throws Exception {
        // A backend broken from the start leaves no cache, so the panel shows and the list stays
        // empty.
        backend.serve(SharedBackend.broken());
        SyleToFragment popular = Ui.page(Ui.main(), 0);
        View panel = ((FragmentTopWallpaperBinding) popular.getBinding()).layoutNoInternet;
        assertTrue(Ui.until(() -> panel.getVisibility() == View.VISIBLE));
        assertEquals(0, popular.adapter.getItemCount());

        // Restores the normal data; the retry then has to fetch all 19 and hide the panel.
        backend.serve(SharedBackend.DATA);
        Ui.pass(1500);
        ((FragmentTopWallpaperBinding) popular.getBinding()).tryAgainButton.performClick();
        assertTrue(Ui.until(() -> popular.adapter.getItemCount() == 19));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
