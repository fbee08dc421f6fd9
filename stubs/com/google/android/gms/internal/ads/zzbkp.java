// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Native ad options parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzff;

public class zzbkp {
    public zzbkp(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, zzff videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
