// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// InterstitialAd: a = load (succeeds on the main looper with a new ad), b = set the full-screen
// callback, d = show (reports the ad shown and then dismissed, both posted, so the app's callback
// runs as with a real ad). Nothing goes to a network.
package r6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h6.f_2;
import h6.l_2;

public class a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private l_2 fullScreenContentCallback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(l_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void d(Activity activity) {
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
