/*
 * Helpers shared by this package's tests. startMain builds the main activity and moves the looper
 * clock past the rows' click debounce, and waitFor polls a condition while advancing the main
 * looper. home finds the home fragment among all added fragments. Tests use them in that order:
 * start, act through a view, then wait for the visible result.
 */
package com.lorvevex.wallpapers.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test steps shared by this package: start the main screen, run the main looper until a condition holds. */
final class Ui {
    private Ui() {
    }

    /** Idles the main looper in 50 ms steps (clock moves, Rx io threads get time) until done holds or 10 s pass. */
    static void waitFor(BooleanSupplier done) {
        // The 10 s limit uses the real clock, not the looper clock. Each pass advances virtual
        // time 50 ms and then sleeps 20 ms of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // past the 1 s click debounce of the drawer rows (the test clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    static HomeFragment home(MainActivity main) {
        // Searches every added fragment rather than the container's top one, so home is found even
        // with another screen pushed over it. Returns null when no home fragment exists.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }
}
