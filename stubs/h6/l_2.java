// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// FullScreenContentCallback: a = dismissed, b = failed to show, c = shown.
package h6;

public abstract class l_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
