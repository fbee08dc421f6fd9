// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// AppOpenAd (shown through the public AppOpenAd's members) and its load callback a_3
// (a = onAdFailedToLoad, b = onAdLoaded).
package j6;

import com.google.android.gms.ads.appopen.AppOpenAd;

import h6.m_2;

public class a_2 extends AppOpenAd {
    public abstract static class a_3 {
        public void a(m_2 loadAdError) {
        }

        public void b(Object ad) {
        }
    }
}
