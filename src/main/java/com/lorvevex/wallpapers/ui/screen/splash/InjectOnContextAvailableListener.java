/*
 * Hilt member injection for the splash activity, run from the activity's context-available
 * callback through the component its base class exposes.
 */
package com.lorvevex.wallpapers.ui.screen.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import activity.ActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public InjectOnContextAvailableListener(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes repeat callbacks a no-op; it is set before injecting, so the component
        // injects each activity instance only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(activity));
        }
    }
}
