// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// The ad manager of a banner view (h6.k_2). Every load succeeds: on the main looper the view
// shows a plain "Ad" text and the listener hears e() (onAdLoaded). Nothing goes to a network.
package o6;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import h6.c_2;
import h6.f_2;
import h6.g_2;
import h6.k_2;

import app.ads.render.ra0;

public class n2_2 {
    private final k_2 view;
    public String adUnitId;
    public g_2 adSize;
    public c_2 listener;
    // Set by the first load; null until then.
    public p0_2 i;

    public n2_2(k_2 view) {
        this.view = view;
    }

    public void load(f_2 request) {
        if (i == null) {
            i = new BannerManager();
        }
        try {
            i.h3(request.a);
        } catch (RemoteException e) {
            ra0.i("#007 Could not call remote method.", e);
        }
    }

    private final class BannerManager extends p0_2 {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean destroyed;

        @Override
        public void h3(k2_2 request) {
            handler.post(() -> {
                if (destroyed) {
                    return;
                }
                if (view.getChildCount() == 0) {
                    TextView text = new TextView(view.getContext());
                    text.setText("Ad");
                    text.setGravity(Gravity.CENTER);
                    text.setTextColor(Color.BLACK);
                    text.setBackgroundColor(Color.LTGRAY);
                    int height = adSize != null && adSize.height > 0
                            ? Math.round(adSize.height * view.getResources().getDisplayMetrics().density)
                            : FrameLayout.LayoutParams.WRAP_CONTENT;
                    view.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                }
                if (listener != null) {
                    listener.e();
                }
            });
        }

        // The placeholder has no refresh timer or video, so resume (x) and pause (y) change
        // nothing.

        @Override
        public void I() {
            destroyed = true;
            handler.removeCallbacksAndMessages(null);
            view.removeAllViews();
        }
    }
}
