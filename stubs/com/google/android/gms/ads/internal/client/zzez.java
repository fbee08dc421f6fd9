// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Request configuration parcel.
package com.google.android.gms.ads.internal.client;

import h6.p_2;

public class zzez {
    public final p_2 configuration;

    public zzez(p_2 configuration) {
        this.configuration = configuration;
    }
}
