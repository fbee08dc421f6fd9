// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served by any registry here).
package com.google.android.gms.ads;

import h6.m_2;

public class LoadAdError extends m_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
