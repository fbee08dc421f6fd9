// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Native-ad loader builder: C2 = forNativeAd, R0 = withNativeAdOptions, H3 = withAdListener,
// b = build. Every load succeeds: on the main looper the native-ad listener gets a placeholder
// NativeAd (headline and body text only), then the AdListener hears e() (onAdLoaded). Nothing
// goes to a network.
package o6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbkp;

import app.ads.render.j40;

public class l0_2 {
    private final String adUnitId;
    private j40 nativeAdListener;
    private zzbkp options;
    private o3_2 adListener;

    public l0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void C2(j40 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void R0(zzbkp nativeAdOptions) throws RemoteException {
        options = nativeAdOptions;
    }

    public void H3(o3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public RemoteAdLoader b() throws RemoteException {
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.listener.onNativeAdLoaded(new NativeAd("Test Ad", "Placeholder ad for unit " + adUnitId));
            }
            if (adListener != null) {
                adListener.listener.e();
            }
        });
    }
}
