// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// NativeAd: a = body, b = call to action, c = headline, d = icon, e = media content,
// f = star rating. com.google.android.gms.ads.nativead.NativeAd is the placeholder ad.
package v6;

import android.graphics.drawable.Drawable;

import h6.n_2;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Image d();

    public abstract n_2 e();

    public abstract Double f();

    // NativeAd.Image: a = its drawable.
    public abstract static class Image {
        public abstract Drawable a();
    }
}
