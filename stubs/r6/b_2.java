// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// InterstitialAdLoadCallback: a = onAdFailedToLoad, b = onAdLoaded.
package r6;

import h6.m_2;

public abstract class b_2 {
    public void a(m_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
