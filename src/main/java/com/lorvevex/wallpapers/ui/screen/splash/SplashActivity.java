/*
 * Splash screen that waits for an app-open ad before opening MainActivity. onCreate installs the
 * splash screen, attaches a listener to the injected AppOpenAdManager, starts an ad load and posts
 * a NavigateRunnable on a main-thread handler after 3000 ms. The listener shows the ad once it has
 * loaded, and navigates when the ad is dismissed or fails. Every listener callback first clears
 * the handler, so the delayed runnable cannot also run. navigateToMain starts MainActivity and
 * finishes the splash.
 */
package com.lorvevex.wallpapers.ui.screen.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.helpers.NavigateRunnable;

import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.core.splashscreen.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.appopen.AppOpenAd;

import javax.inject.Inject;

import app.adapters.MidiExtractorFactory;

import ads.AppOpenAdManager;
import ads.AppOpenFullScreenCallback;

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
public final class SplashActivity extends Hilt_SplashActivity {
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread. Passing null to
     * removeCallbacksAndMessages clears every pending message this handler holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public AppOpenAdManager lvAppOpenManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen API requires installation before super.onCreate, so this call must
        // come first.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // The splash stays drawn while MidiExtractorFactory.INSTANCE, used as the keep-on-screen
        // condition, reports true.
        splashScreen.setKeepOnScreenCondition(MidiExtractorFactory.INSTANCE);

        // The listener is set before loadAd below, so a load that completes or fails reaches these
        // callbacks.
        getLvAppOpenManager().listener = new AppOpenAdManager.AppOpenAdListener() {
            @Override
            public void onLoaded() {
                handler.removeCallbacksAndMessages(null);
                AppOpenAdManager manager = getLvAppOpenManager();
                SplashActivity activity = SplashActivity.this;
                // Show the loaded ad unless one is already on screen; otherwise request a new one
                if (!manager.isShowing && manager.isAdAvailable()) {
                    // The callback is attached before show so that full-screen events from the ad
                    // reach the manager.
                    AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(manager);
                    AppOpenAd callbackTarget = manager.appOpenAd;
                    if (callbackTarget != null) {
                        callbackTarget.setFullScreenContentCallback(callback);
                    }
                    AppOpenAd adToShow = manager.appOpenAd;
                    if (adToShow != null) {
                        adToShow.show(activity);
                    }
                } else {
                    manager.loadAd(activity);
                }
            }

            @Override
            public void onDismissed() {
                handler.removeCallbacksAndMessages(null);
                navigateToMain();
            }

            @Override
            public void onFailed() {
                handler.removeCallbacksAndMessages(null);
                navigateToMain();
            }
        };

        getLvAppOpenManager().loadAd(this);

        // If no listener callback has cleared the handler within 3000 ms, NavigateRunnable runs.
        handler.postDelayed(new NavigateRunnable(this, 2), 3_000L);
    }

    @Override
    public void onBackPressed() {
        // Block back button
    }

    public final void navigateToMain() {
        // A late ad callback after the fallback timer has already navigated must not start a
        // second MainActivity.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when injection has not yet set the
     * field, so the null return after it is not reached in that case.
     */
    public final AppOpenAdManager getLvAppOpenManager() {
        AppOpenAdManager manager = this.lvAppOpenManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lvAppOpenManager");
            return null;
        }

    }

    @Override
    public void onDestroy() {
        // Clears the pending fallback so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
