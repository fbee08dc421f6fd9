// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Wraps a native-ad loaded listener for a loader.
package app.ads.render;

import com.google.android.gms.ads.nativead.NativeAd;

public class j40 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public j40(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
