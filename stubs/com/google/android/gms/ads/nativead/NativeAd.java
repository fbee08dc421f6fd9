// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served by any registry here).
// A placeholder native ad: headline and body text; no call to action, icon, rating or media.
// v6.b_2 is the obfuscated NativeAd whose accessors the app's NativeAdBinder reads.
package com.google.android.gms.ads.nativead;

import h6.n_2;
import v6.b_2;

public class NativeAd extends b_2 {
    private final String headline;
    private final String body;

    /**
     * The real NativeAd is abstract and made by the SDK; here the caller supplies the text
     * directly.
     */
    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public Image d() {
        return null;
    }

    @Override
    public n_2 e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
