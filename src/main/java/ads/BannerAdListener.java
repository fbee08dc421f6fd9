/*
 * Reacts to a banner's load result for the container it was given. A failure hides the container,
 * and a success puts the view at the bottom at full width and shows the container. In both cases
 * the matching callback runs only when it is non-null, which createBanner controls through its
 * mask bits.
 */
package ads;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import h6.i_2;
import h6.m_2;

public final class BannerAdListener extends h6.c_2 {
    public final FrameLayout container;
    public final i_2 adView;
    public final Function0<Unit> onLoaded;
    public final Function0<Unit> onFailed;

    public BannerAdListener(FrameLayout container, i_2 adView, Function0<Unit> onLoaded, Function0<Unit> onFailed) {
        this.container = container;
        this.adView = adView;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void c(m_2 loadAdError) {
        // A null error throws here, before the container is touched.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.container.setVisibility(View.GONE);
        if (this.onFailed != null) {
            this.onFailed.invoke();
        }
    }

    @Override
    public void e() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // A refresh loads again into the same view, which is already in the container.
        this.container.removeView(this.adView);
        this.container.addView(this.adView, layoutParams);
        // Visibility is restored here because an earlier failure may have set it to GONE.
        this.container.setVisibility(View.VISIBLE);
        if (this.onLoaded != null) {
            this.onLoaded.invoke();
        }
    }
}
