// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Turns request data into what a loader takes; the stand-in loaders take the data as it is.
package o6;

import android.content.Context;

public class w3_2 {
    public static final w3_2 a = new w3_2();

    public k2_2 a(Context context, k2_2 request) {
        return request;
    }
}
