// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Hands a loaded app-open ad to its load callback.
package app.ads.render;

import j6.a_2;

public class yl {
    private final a_2.a_3 callback;

    public yl(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void onAdLoaded(a_2 ad) {
        callback.b(ad);
    }
}
