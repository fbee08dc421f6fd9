/*
 * After an interstitial is dismissed (a) or fails to show (b), drops it from the manager, tells
 * the listener, then loads the next one with the stored context.
 */
package ads;

import android.content.Context;

import h6.l_2;

public final class InterstitialCallback extends l_2 {
    public final InterstitialAdManager manager;
    public final Context context;

    @Override
    public void a() {
        manager.interstitialAd = null;
        if (manager.listener != null) {
            manager.listener.onDismissed();
        }
        // The load comes after the listener call, so onDismissed already sees interstitialAd as
        // null.
        manager.loadAd(context);
    }

    @Override
    public void b(h6.a_2 adError) {
        manager.interstitialAd = null;
        if (manager.listener != null) {
            manager.listener.onFailed();
        }
        manager.loadAd(context);
    }

    public InterstitialCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
