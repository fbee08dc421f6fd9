// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Runs a native-ad load (AdLoader e_2 with its request) on an executor.
package p6;

import android.os.RemoteException;

import h6.e_2;

import app.ads.render.ra0;

import o6.k2_2;

public class k_2 implements Runnable {
    private final e_2 adLoader;
    private final k2_2 request;

    public k_2(e_2 adLoader, k2_2 request, int kind) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.c.Y2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            ra0.e("Failed to load ad.", e);
        }
    }
}
