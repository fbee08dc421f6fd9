// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Flag definitions: H7 = initialize on a background thread, I7 = load on a background thread
// (both off here); c(ctx) loads the flag values, which the stand-in keeps at their defaults.
package app.ads.render;

import android.content.Context;

public final class or {
    public static final jr H7 = new jr(Boolean.FALSE);
    public static final jr I7 = new jr(Boolean.FALSE);

    private or() {
    }

    public static void c(Context context) {
    }
}
