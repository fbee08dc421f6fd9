// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Builds the app-open ad manager for an ad unit (d). Its load succeeds on the main looper: the
// load callback (set through i3) gets a new app-open ad. Nothing goes to a network.
package o6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import app.ads.render.q10;
import app.ads.render.yl;

public class h_2 {
    public h_2(q_2 client, Context context, zzq adSize, String adUnitId, q10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new p0_2() {
            private yl callback;

            @Override
            public void j1(zzw orientation) {
            }

            @Override
            public void i3(yl callback) {
                this.callback = callback;
            }

            @Override
            public void h3(k2_2 request) {
                yl target = callback;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (target != null) {
                        target.onAdLoaded(new j6.a_2());
                    }
                });
            }
        };
    }
}
