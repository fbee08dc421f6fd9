// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Builds the native-ad loader builder for an ad unit (d).
package o6;

import android.content.Context;

import app.ads.render.q10;

public class l_2 {
    private final String adUnitId;

    public l_2(q_2 client, Context context, String adUnitId, q10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new l0_2(adUnitId);
    }
}
