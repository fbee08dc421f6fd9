// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// AdListener: c = onAdFailedToLoad, e = onAdLoaded.
package h6;

public abstract class c_2 {
    public void c(m_2 loadAdError) {
    }

    public void e() {
    }
}
