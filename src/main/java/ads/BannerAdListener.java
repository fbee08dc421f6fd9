package ads;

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

    public BannerAdListener(FrameLayout container, i_2 adView, Function0<Unit> voidAction, Function0<Unit> voidAction2) {
        this.container = container;
        this.adView = adView;
        this.onLoaded = voidAction;
        this.onFailed = voidAction2;
    }

    @Override
    public void c(m_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.container.setVisibility(View.GONE);
        if (this.onFailed != null) {
            this.onFailed.invoke();
        }
    }

    @Override
    public void e() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 80;
        // A refresh loads again into the same view, which is already in the container.
        this.container.removeView(this.adView);
        this.container.addView(this.adView, layoutParams);
        this.container.setVisibility(View.VISIBLE);
        if (this.onLoaded != null) {
            this.onLoaded.invoke();
        }
    }
}
