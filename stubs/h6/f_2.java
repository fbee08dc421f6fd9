// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// AdRequest and its Builder (a_2).
package h6;

import o6.RequestData;
import o6.k2_2;

public class f_2 {
    public final k2_2 a;

    public f_2(a_2 builder) {
        this.a = new k2_2(builder.a);
    }

    public static class a_2 {
        public final RequestData a = new RequestData();
    }
}
