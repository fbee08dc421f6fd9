/*
 * Robolectric tests that open the home drawer, tap each row and check what follows. Favourites and
 * downloads are pushed over home on the back stack, rate and share start store and chooser
 * intents, and turn-off goes from a confirm dialog through a loading dialog to a toast. tap() is
 * the shared step. Each test starts a fresh main activity through Ui.startMain, whose two-second
 * idle lets the rows accept clicks.
 */
package com.lorvevex.wallpapers.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import app.ads.DialogUtils;
import app.binding.HamburgerItemBinding;
import app.menu.DrawerMenuItem;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** Job 5: every drawer row does its job. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the drawer from the header and taps the row of item. */
    static void tap(MainActivity main, DrawerMenuItem item) {
        HomeFragment home = Ui.home(main);
        home.requireView().findViewById(R.id.image_left_icon).performClick();
        RecyclerView rows = HomeFragment.getBinding(home).recycler;
        // The rows fill in after the drawer opens; waiting for five children means every row is
        // bound before the search below.
        Ui.waitFor(() -> rows.getChildCount() == 5);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row view carries a HamburgerItemBinding whose item field names its
            // DrawerMenuItem. Matching on it rather than on position keeps the lookup independent
            // of row order.
            HamburgerItemBinding row = DataBindingUtil.bind(rows.getChildAt(i));
            if (row.item == item) {
                row.layoutRoot.performClick();
                return;
            }
        }
        // Reached only when none of the bound rows shows item.
        throw new AssertionError("no row " + item);
    }

    @Test
    public void favouritesAndDownloadsOpenOverHomeAndBackReturns() {
        MainActivity main = Ui.startMain();
        tap(main, DrawerMenuItem.MY_FAVORITE);
        Ui.waitFor(() -> HomeTest.top(main) instanceof FavoriteFragment);
        main.onBackPressed();
        Ui.waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        // back from a screen over home closes that screen, not the app
        assertFalse(main.isFinishing());
        // main.dialog is the exit dialog that back on bare home shows; it must stay hidden when
        // back only popped a screen.
        assertFalse(main.dialog.isShowing());

        tap(main, DrawerMenuItem.MY_DOWNLOAD);
        Ui.waitFor(() -> HomeTest.top(main) instanceof MyDownloadFragment);
        // Exactly one entry: favourites was popped, so downloads sits alone over home.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void rateOpensStoreAndShareOpensChooser() {
        MainActivity main = Ui.startMain();
        tap(main, DrawerMenuItem.RATE_US);
        // Each getNextStartedActivity call takes one intent off the shadow's queue, so the call
        // after the share tap sees only the chooser.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lorvevex.wallpapers", store.getDataString());

        tap(main, DrawerMenuItem.SHARE_APP);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.text_main_title_share_app), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent inside EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text begins with the localised share message and ends with this package's store
        // path.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.text_share_content)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lorvevex.wallpapers"));
    }

    @Test
    @Config(shadows = ClearRecordingWallpaperManager.class)
    public void turnOffAsksThenClearsWallpaperWithLoadingAndReportsSuccess() {
        MainActivity main = Ui.startMain();
        // Shadow.extract returns the ClearRecordingWallpaperManager that the Config above installs
        // for the fragment's WallpaperManager, so clearedFlags shows what turn-off did.
        ClearRecordingWallpaperManager wallpapers = Shadow.extract(Ui.home(main).wallpaperManager);

        // Clearing the static first means the not-null check below proves the loading dialog was
        // created during this test.
        DialogUtils.loadingDialog = null;
        tap(main, DrawerMenuItem.TURN_OFF_WALLPAPER);
        Dialog confirm = DialogUtils.dialog;
        assertTrue(confirm.isShowing());
        assertEquals(main.getString(R.string.msg_confirm_turnoff_wallpaper),
                ((TextView) confirm.findViewById(R.id.text_message)).getText().toString());
        // The positive button dismisses the confirmation at once; the clear finishes later, so the
        // toast is polled for.
        confirm.findViewById(R.id.text_positive_button).performClick();
        assertFalse(confirm.isShowing());
        Ui.waitFor(() -> main.getString(R.string.text_success_turn_off_wallpaper).equals(ShadowToast.getTextOfLatestToast()));
        // Both bits must be set. Because the shadow ORs every which, this holds whether system and
        // lock were cleared in one call or two.
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, wallpapers.clearedFlags);
        // the loading dialog was shown for the job and is gone again
        assertNotNull(DialogUtils.loadingDialog);
        assertFalse(DialogUtils.loadingDialog.isShowing());
    }
}
