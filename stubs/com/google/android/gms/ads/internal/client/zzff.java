// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Video options parcel.
package com.google.android.gms.ads.internal.client;

import h6.s_2;

public class zzff {
    public final s_2 videoOptions;

    public zzff(s_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
