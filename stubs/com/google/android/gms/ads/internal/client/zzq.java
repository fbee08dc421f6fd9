// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Ad size parcel; v() = the app-open size.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public static zzq v() {
        return new zzq();
    }
}
