// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// BaseAdView: a FrameLayout whose ad manager (f) loads a plain "Ad" placeholder.
package h6;

import android.content.Context;
import android.widget.FrameLayout;

import o6.n2_2;

public class k_2 extends FrameLayout {
    public final n2_2 f = new n2_2(this);

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        f.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        f.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        f.listener = listener;
    }

    // loadAd
    public void a(f_2 request) {
        f.load(request);
    }
}
