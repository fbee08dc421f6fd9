// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Runs an app-open load on an executor.
package j6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import h6.f_2;

import app.ads.render.q10;
import app.ads.render.ra0;
import app.ads.render.yl;

import o6.h_2;
import o6.p0_2;
import o6.s_2;
import o6.w3_2;

public class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f_2 request;
    private final int orientation;
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, f_2 request, int orientation, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        p0_2 loader = (p0_2) new h_2(s_2.f.b, context, zzq.v(), adUnitId, new q10()).d(context, false);
        try {
            loader.j1(new zzw(orientation));
            loader.i3(new yl(callback, adUnitId));
            loader.h3(w3_2.a.a(context, request.a));
        } catch (RemoteException e) {
            ra0.i("#007 Could not call remote method.", e);
        }
    }
}
