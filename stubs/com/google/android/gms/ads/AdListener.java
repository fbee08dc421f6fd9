// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served by any registry here).
// Public AdListener over h6.c_2, the obfuscated AdListener the app's inlined SDK code uses.
package com.google.android.gms.ads;

import h6.c_2;
import h6.m_2;

public abstract class AdListener extends c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void c(m_2 error) {
        onAdFailedToLoad((LoadAdError) error);
    }

    @Override
    public void e() {
        onAdLoaded();
    }
}
