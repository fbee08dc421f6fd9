package ads;

import android.view.View;
import android.widget.FrameLayout;

import dd.a_2;

import h6.i_2;
import h6.m_2;

import tc.q_2;

public final class BannerAdListener extends h6.c_2 {
    public final FrameLayout container;
    public final i_2 adView;
    public final a_2<q_2> onLoaded;
    public final a_2<q_2> onFailed;

    public BannerAdListener(FrameLayout container, i_2 adView, a_2<q_2> voidAction, a_2<q_2> voidAction2) {
        this.container = container;
        this.adView = adView;
        this.onLoaded = voidAction;
        this.onFailed = voidAction2;
    }

    @Override
    public void c(m_2 loadAdError) {
        ed.i_2.e(loadAdError, "loadAdError");
        this.container.setVisibility(View.GONE);
        if (this.onFailed != null) {
            this.onFailed.invoke();
        }
    }

    @Override
    public void e() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 80;
        this.container.addView(this.adView, layoutParams);
        this.container.setVisibility(View.VISIBLE);
        if (this.onLoaded != null) {
            this.onLoaded.invoke();
        }
    }
}
