// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served by any registry here).
// A plain FrameLayout; the placeholder ads have no media to show in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h6.n_2;

public class MediaView extends FrameLayout {
    private n_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the content, while the real MediaView displays that media, so nothing appears in
     * this view.
     */
    public void setMediaContent(n_2 content) {
        mediaContent = content;
    }
}
