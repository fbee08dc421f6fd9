/*
 * On cancel, marks the rate prompt as postponed and stamps the time, so showRateDialogIfNeeded
 * waits before asking again. The later count is left unchanged, so with a count of 0 the wait is
 * one day.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateLaterCancelListener implements DialogInterface.OnCancelListener {
    public final SharedPreferences preferences;

    public RateLaterCancelListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        preferences.edit().putInt("KEY_RATE_STATUS", RateAppHelper.RATE_STATUS_LATER).apply();
        preferences.edit().putLong("KEY_TIME_RATE_LATER", System.currentTimeMillis()).apply();
    }
}
