/*
 * Drops clicks that come sooner than intervalMillis after the last accepted click, measured on the
 * elapsed-realtime clock, and runs the action for every other click.
 */
package app.ads;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click listener that debounces rapid clicks to prevent multiple rapid-fire clicks
 */
public final class DebouncedClickListener implements android.view.View.OnClickListener {
    public final int intervalMillis;
    public final Function0<Unit> action;
    public long lastClickTime = 0;

    public DebouncedClickListener(int intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
        // With an interval of 1000, a click 400 ms after an accepted one is dropped and does not
        // move lastClickTime, so the next accepted click must come at least 1000 ms after the
        // earlier one.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The action must not be null; unlike ActionClickListener, nothing checks it here.
        action.invoke();
    }
}
