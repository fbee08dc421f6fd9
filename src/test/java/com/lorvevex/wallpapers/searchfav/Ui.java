/*
 * Static helpers for this package's tests. They start the main activity and drain its main looper,
 * and read the fragment in the container. They also poll a condition while advancing the looper
 * clock, reach the singleton repository through the Hilt-generated component, and run blocking
 * work on another thread. Most helpers idle the main looper before returning, so posted work,
 * fragment commits and results sent back to the main thread are applied before a test inspects
 * anything.
 */
package com.lorvevex.wallpapers.searchfav;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvevex.wallpapers.App;
import com.lorvevex.wallpapers.DaggerApp_HiltComponents_SingletonC;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import java.util.function.BooleanSupplier;

import repository.WallpaperRepository;

/** Test helpers: the main screen as the app starts it, and waiting for io work. */
final class Ui {
    private Ui() {
    }

    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() takes the activity to resumed, but work it posts, such as the first fragment
        // commit, runs only once the main looper is idled.
        idle();
        return activity;
    }

    static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static <T> T top(MainActivity activity) {
        // Idling first lets a just-committed transaction take effect, so the cast sees the new top
        // fragment. T is picked by the caller, and a wrong type fails where the result is
        // assigned.
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the real clock. Each pass moves the looper's virtual clock 20 ms and
        // sleeps 30 ms of real time so background threads progress, and after about 10 s the
        // assert fails naming what.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's singleton repository (real DB, real API client). */
    static WallpaperRepository repository() {
        App app = (App) RuntimeEnvironment.getApplication();
        return ((DaggerApp_HiltComponents_SingletonC) app.generatedComponent()).wallpaperRepository.get();
    }

    /** Runs DB or network work off the main thread, as the app does, and returns its result. */
    static <T> T bg(Callable<T> work) {
        try {
            // get() blocks the test thread until work ends. An exception thrown by work arrives
            // wrapped in ExecutionException and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
