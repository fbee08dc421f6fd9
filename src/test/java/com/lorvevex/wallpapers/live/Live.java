/*
 * Shared helpers for the live-wallpaper tests. graph() reaches the app's generated Hilt singleton
 * component, and firstOf and downloaded use it for a network fetch and a Room read. click and
 * waitFor move the paused main looper clock so debounced clicks and posted results run in order.
 */
package com.lorvevex.wallpapers.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lorvevex.wallpapers.App;
import com.lorvevex.wallpapers.DaggerApp_HiltComponents_SingletonC;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The app's own graph as the tests of this package reach it, and the wait for io work. */
final class Live {
    private Live() {
    }

    static DaggerApp_HiltComponents_SingletonC graph() {
        // Cast to the generated component class so the tests can read its fields directly.
        return (DaggerApp_HiltComponents_SingletonC) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The first wallpaper of a category, fetched through the app's ApiService from the backend stand-in. */
    static WallpaperModel firstOf(String categoryId) {
        // blockingGet() waits on the test thread for the single response; get(0) throws if the
        // category comes back empty.
        return graph().wallpaperRepository.get().api.getWallpapers(categoryId, 0, 5).blockingGet().wallpapers.get(0);
    }

    /** Whether the app's database marks the wallpaper downloaded (read off the main thread, as Room wants). */
    static boolean downloaded(String id) {
        try {
            // A new thread runs the read, and get() blocks until it finishes; failures become an
            // AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> {
                WallpaperModel row = graph().wallpaperRepository.get().localDataSource.getWallpaperById(id);
                return row != null && row.isDownload();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tap once the 1 s debounce of the app's buttons has passed (Robolectric's clock starts near 0). */
    static void click(View button) {
        // The looper is not idled after the click, so work the click posts only runs on a later
        // idle or waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }

    /** Idles the main looper (advancing its clock) until the condition holds, at most ~10 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: the looper clock moves 200 × 100 ms = 20 s, while the real sleeps
        // add up to 200 × 50 ms = 10 s, which gives background threads time to finish.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Fails with the given label if the condition still does not hold after the last round.
        assertTrue(what, condition.getAsBoolean());
    }
}
