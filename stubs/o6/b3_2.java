// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Loader used when building one failed: it loads nothing.
package o6;

public class b3_2 implements RemoteAdLoader {
    public b3_2(c3_2 failed) {
    }

    @Override
    public void Y2(k2_2 request) {
    }
}
