/*
 * Drives the home screen in Robolectric tests. main() marks the active network as Wi-Fi, builds
 * MainActivity and drains the main looper. page, tab and top reach fragments through the
 * HomeFragment in R.id.container, so they assume main() ran first. pass, idle and until move the
 * paused main looper so posted and delayed work runs. io runs a call on another thread and blocks
 * for its result.
 */
package com.lorvevex.wallpapers.lists;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.lorvevex.wallpapers.R;

import app.binding.FragmentHomeBinding;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Test helper: the main screen, and waiting for io work while the main looper runs. */
final class Ui {
    private Ui() {
    }

    static MainActivity main() {
        // The active network's capabilities are set to Wi-Fi before the activity exists, so any
        // connectivity check made during setup already sees them.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The home pager's page at position (tags f0..f3 in the activity's fragment manager). */
    static <T extends Fragment> T page(MainActivity activity, int position) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The cast is unchecked: a wrong T only fails at the caller's assignment, and a position
        // outside adapter.fragments throws.
        return (T) home.adapter.fragments.get(position);
    }

    /** Runs a DAO call off the main thread (Room refuses the main thread). */
    static <T> T io(Callable<T> call) {
        try {
            // submit(...).get() blocks the test thread until the call ends; an exception from the
            // call arrives wrapped in an ExecutionException and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the clock pass (debounced clicks, delayed posts). */
    static void pass(long millis) {
        // idleFor advances the looper clock by millis and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the view with that id inside row position of the list. */
    static void click(RecyclerView list, int position, int id) {
        // 1.5 s of looper time passes first so that a click debounce started by an earlier click
        // has run out; a row that is not laid out gives a null holder and a NullPointerException.
        pass(1500);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(id).performClick();
        idle();
    }

    /** Selects the home tab at position (as the bottom bar does) and returns its page. */
    static <T extends Fragment> T tab(MainActivity activity, int position) {
        // Throws ClassCastException if another fragment has been pushed on top of home.
        HomeFragment home = (HomeFragment) top(activity);
        ((FragmentHomeBinding) home.getBinding()).vpCategory.setCurrentItem(position, false);
        // The idle lets the pager create and attach the selected page before page() reads it from
        // the adapter.
        idle();
        return page(activity, position);
    }

    /** The fragment on top of the main container. */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean until(BooleanSupplier condition) {
        // The 10 s deadline is wall-clock time, not looper time: background threads make progress
        // during the sleeps, while idle() runs the main-thread work they post.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline counts a condition that became true during the final
        // sleep; a false result is returned, not thrown.
        idle();
        return condition.getAsBoolean();
    }
}
