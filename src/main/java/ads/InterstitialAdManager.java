/*
 * Keeps at most one loaded interstitial and loads a new one after each show. loadAd is guarded by
 * isLoading and clears any old ad. On success it attaches an InterstitialCallback that starts the
 * next load. showAd shows the ad if one is present and otherwise only starts a load.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.lorvevex.wallpapers.R;

import kotlin.jvm.internal.Intrinsics;

import h6.m_2;

public final class InterstitialAdManager {
    public r6.a_2 interstitialAd;
    public InterstitialListener listener;
    public boolean isLoading;
    public boolean hasRetried;

    public InterstitialAdManager() {
    }

    public interface InterstitialListener {

        void onDismissed();

        void onFailed();
    }

    public final void loadAd(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isLoading) {
            return;
        }
        isLoading = true;
        interstitialAd = null;
        h6.f_2 request = new h6.f_2(new h6.f_2.a_2());
        r6.a_2.a(context, context.getString(R.string.ad_interstitial), request, new r6.b_2() {
            @Override
            public void a(m_2 loadAdError) {
                interstitialAd = null;
                // isLoading is cleared before the retry, because otherwise the guard in loadAd
                // would return at once. After two failures in a row hasRetried stays true, so
                // later failures are not retried until showAd resets it.
                isLoading = false;
                // Retry a failed load once.
                if (!hasRetried) {
                    hasRetried = true;
                    loadAd(context);
                }
            }

            @Override
            public void b(Object ad) {
                r6.a_2 loadedAd = (r6.a_2) ad;
                interstitialAd = loadedAd;
                isLoading = false;
                loadedAd.b(new InterstitialCallback(InterstitialAdManager.this, context));
            }
        });
    }

    public final void showAd(Activity activity) {
        r6.a_2 ad = this.interstitialAd;
        if (ad != null) {
            this.hasRetried = false;
            ad.d(activity);
        } else {
            loadAd(activity);
        }
    }
}
