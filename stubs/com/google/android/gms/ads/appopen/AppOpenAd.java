// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served by any registry here).
// show() reports the ad shown and then dismissed, both posted on the main looper, so the app's
// full-screen callback runs as with a real ad. Nothing goes to a network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import h6.l_2;

public class AppOpenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private l_2 fullScreenContentCallback;

    public void setFullScreenContentCallback(l_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.c();
            }
        });
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.a();
            }
        });
    }
}
