/*
 * Robolectric tests of how request failures become message dialogs: a 500 with a JSON message, a
 * refused connection, a 404 and a read timeout each end with a set text in DialogUtils.dialog and
 * the loading dialog closed. A category list pushed over home triggers the request, then
 * awaitDialog polls for the expected text. One case swaps the Backend rule's server for an
 * HttpServer on the same port and restores it in finally. The last test calls
 * DialogUtils.showDialog directly.
 */
package com.lorvevex.wallpapers.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import app.ads.DialogUtils;
import app.wallpaper.WallpaperType;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a failed request ends in the loading dialog closed and a message dialog with the right text. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void forgetDialogs() {
        // Both fields are static and outlive a test. Clearing them means the waits only see
        // dialogs made during this test.
        DialogUtils.dialog = null;
        DialogUtils.loadingDialog = null;
    }

    /** Opens the category list of categoryId over home and waits for the message dialog it ends in. */
    static void openCategoryAndAwaitDialog(MainActivity main, String categoryId, String expected) {
        WallpaperItemFragment list = WallpaperItemFragment.Companion.newInstance(
                new WallpaperCategory(categoryId, "Test", WallpaperType.TYPE_4K, 0, null, null));
        // Adding the fragment starts its list request; awaitDialog then waits for the dialog that
        // request ends in.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, list).addToBackStack(null).commit();
        awaitDialog(expected);
    }

    /** Waits for the dialog with that text: a home request that failed while the stand-in was swapped may show another first. */
    static void awaitDialog(String expected) {
        Ui.waitFor(() -> {
            Dialog dialog = DialogUtils.dialog;
            return dialog != null && dialog.isShowing()
                    && expected.equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        });
    }

    @Test
    public void serverMessageOf500IsShownAndLoadingClosedAndRefusedConnectionIsNoInternet() throws Exception {
        // these cases replace the stand-in: only when this run started it (not one started by hand on the port)
        Assume.assumeTrue(backend.server != null);
        MainActivity main = Ui.startMain();
        // The port is kept so the failing server binds the address the app's client already uses,
        // and so the rule's server can restart there afterwards.
        int port = backend.server.getPort();
        // Stopping first frees the port for the replacement.
        backend.server.stop();
        // A backlog of 0 lets HttpServer use the system default.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"message\":\"Maintenance until noon\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Status 500 with a JSON body; its message field is the text the dialog is expected to
            // show unchanged.
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            openCategoryAndAwaitDialog(main, "any", "Maintenance until noon");
            // The loading dialog counts as closed when none was ever created or it is no longer
            // showing.
            Ui.waitFor(() -> DialogUtils.loadingDialog == null || !DialogUtils.loadingDialog.isShowing());
            // nothing listens on the port now: a refused connection counts as no internet
            failing.stop(0);
            // Cleared so the next wait only accepts a dialog shown after this point.
            DialogUtils.dialog = null;
            openCategoryAndAwaitDialog(main, "cat-1", main.getString(R.string.no_internet_connection));
        } finally {
            // finally puts the rule's server back on the same port even when a wait times out, so
            // later tests find the backend again.
            failing.stop(0);
            backend.server.start(port);
        }
    }

    @Test
    public void unknownErrorAndTimeoutMapToTheirTexts() {
        MainActivity main = Ui.startMain();
        // the backend answers 404 for an unknown category: not a message status, so the unknown error
        openCategoryAndAwaitDialog(main, "no-such-category", main.getString(R.string.unknown_error));

        // The list opened above is still on top; its view model receives the next error directly.
        WallpaperItemFragment list = (WallpaperItemFragment) HomeTest.top(main);
        DialogUtils.dialog = null;
        // The timeout is wrapped in a RuntimeException, so the test expects handleError to look
        // through to the SocketTimeoutException cause.
        list.getViewModel().handleError(new RuntimeException(new SocketTimeoutException("read timed out")));
        awaitDialog(main.getString(R.string.connect_timeout));

    }

    /** A caller's title, negative text and both button actions reach the dialog. */
    @Test
    public void dialogShowsItsTitleAndRunsTheActionsOfBothButtons() {
        MainActivity main = Ui.startMain();
        // One counter per button: index 0 counts the positive action, index 1 the negative.
        int[] taps = new int[2];
        // DialogUtils.INSTANCE comes first, then context, title, message, and each button's text
        // with a Kotlin function returning Unit; the two trailing booleans and 0 are passed as
        // they stand.
        AlertDialog dialog = DialogUtils.showDialog(DialogUtils.INSTANCE, main, "Delete?", "It cannot be undone", "Yes",
                () -> { taps[0]++; return Unit.INSTANCE; }, "No", () -> { taps[1]++; return Unit.INSTANCE; }, true, true, 0);
        assertEquals("Delete?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the buttons' clicks reach their listeners through the dialog's handler
        // Each action ran exactly once, so neither click also fired the other button's action.
        assertArrayEquals(new int[] {1, 1}, taps);
    }
}
