// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Holds the flag reader (d.c): a(flag) gives the flag's value.
package o6;

import app.ads.render.jr;

public class u_2 {
    public static final u_2 d = new u_2();

    public final Flags c = new Flags();

    public static class Flags {
        public Object a(jr flag) {
            return flag.value;
        }
    }
}
