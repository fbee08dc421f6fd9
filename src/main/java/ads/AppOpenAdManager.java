/*
 * Loads one app-open ad at a time and records when it arrived, so callers can ask whether a fresh
 * ad is ready. loadAd builds a callback that either stores the ad and its load time or reports
 * failure to the optional listener. It then starts the request, either as a j6.b_2 task on ia0.b
 * or directly through an o6 loader. AppOpenFullScreenCallback shares the public fields: it sets
 * isShowing and clears appOpenAd after the ad is dismissed or fails to show.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.lorvevex.wallpapers.R;

import kotlin.jvm.internal.Intrinsics;

import f7.h_2;

import h6.m_2;

import java.util.Date;

import app.ads.render.ia0;
import app.ads.render.or;
import app.ads.render.q10;
import app.ads.render.ra0;
import app.ads.render.yl;
import app.ads.render.zs;

import o6.k2_2;
import o6.p0_2;
import o6.s_2;
import o6.u_2;
import o6.w3_2;

public final class AppOpenAdManager {
    public j6.a_2 appOpenAd;
    public j6.a_2.a_3 loadCallback;
    public boolean isShowing;
    public AppOpenAdListener listener;
    public long loadTime;

    public final void loadAd(final Context context) {
        // Only a loaded, unexpired ad stops a new request; a load still in flight does not, so two
        // quick calls start two requests.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new j6.a_2.a_3() {
            @Override
            public void a(m_2 loadAdError) {
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void b(Object ad) {
                // This overwrites any earlier ad, and the timestamp starts the four-hour window
                // that isAdAvailable checks.
                AppOpenAdManager.this.appOpenAd = (j6.a_2) ad;
                AppOpenAdManager.this.loadTime = new Date().getTime();
                if (listener != null) {
                    listener.onLoaded();
                }
            }
        };

        h6.f_2.a_2 builder = new h6.f_2.a_2();
        builder.a.l = 5000;
        h6.f_2 request = new h6.f_2(builder);

        String adId = context.getString(R.string.open_app_id);

        j6.a_2.a_3 callback = loadCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadCallback");
            throw null;
        }
        h_2.i(adId, "adUnitId cannot be null.");
        h_2.d("#008 Must be called on the main UI thread.");
        or.c(context);
        // When both flags read true, the request runs on the ia0.b executor and this method
        // returns; otherwise it continues on the calling thread.
        if ((Boolean) zs.d.e()) {
            if ((Boolean) u_2.d.c.a(or.I7)) {
                ia0.b.execute(new j6.b_2(context, adId, request, 1, callback));
                return;
            }
        }
        k2_2 requestData = request.a;
        q10 adapterCreator = new q10();
        w3_2 requestConverter = w3_2.a;
        try {
            zzq adSpec = zzq.v();
            p0_2 loader = (p0_2) new o6.h_2(s_2.f.b, context, adSpec, adId, adapterCreator).d(context, false);
            zzw adOptions = new zzw(1);
            if (loader != null) {
                loader.j1(adOptions);
                loader.i3(new yl(callback, adId));
                loader.h3(requestConverter.a(context, requestData));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, so neither callback method runs and the listener
            // hears nothing; the same holds when the loader is null.
            ra0.i("#007 Could not call remote method.", e);
        }
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        if (appOpenAd != null && (new Date().getTime() - loadTime) < 14400000L) {
            return true;
        }
        return false;
    }

    public interface AppOpenAdListener {
        void onDismissed();

        void onFailed();

        void onLoaded();
    }

    public AppOpenAdManager() {
    }
}
