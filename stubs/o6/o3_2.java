// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Wraps an AdListener for a loader.
package o6;

import h6.c_2;

public class o3_2 {
    public final c_2 listener;

    public o3_2(c_2 listener) {
        this.listener = listener;
    }
}
