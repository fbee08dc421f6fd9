// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// MobileAdsSettingManager: a, e = locks; c = initializing, d = initialized; f = the client that
// records the settings; g = the request configuration. d(ctx) creates the client, c(ctx)
// finishes the (local) initialization. Nothing goes to a network.
package o6;

import android.content.Context;

import java.util.ArrayList;

import h6.p_2;

public class t2_2 {
    private static t2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public i1_2 f;
    public p_2 g = new p_2(-1, -1, null, new ArrayList<>());

    public static synchronized t2_2 a() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    public void d(Context context) {
        if (f == null) {
            f = new i1_2();
        }
    }

    public void c(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }
}
