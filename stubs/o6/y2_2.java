// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// MediaContent: a = its source, b = its VideoController. The placeholder ads carry none.
package o6;

import h6.n_2;
import h6.r_2;

public class y2_2 implements n_2 {
    public final MediaSource a;
    public final r_2 b = new r_2();

    public y2_2(MediaSource source) {
        this.a = source;
    }
}
