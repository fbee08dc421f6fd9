/*
 * Runnable that the splash screen posts with a delay; it navigates onward for one kind of step.
 */
package app.ui.helpers;

import com.lorvevex.wallpapers.ui.screen.splash.SplashActivity;

/**
 * Delayed step of SplashActivity; kind 2 is the fallback that opens the main screen.
 */
public final class NavigateRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public NavigateRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 makes run() do nothing.
        if (kind == 2) {
            activity.navigateToMain();
        }
    }
}
