// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// AdLoader: a = request converter, b = context, c = the loader that takes the request.
package h6;

import android.content.Context;

import o6.RemoteAdLoader;
import o6.w3_2;

public class e_2 {
    public final w3_2 a;
    public final Context b;
    public final RemoteAdLoader c;

    public e_2(Context context, RemoteAdLoader loader, w3_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
