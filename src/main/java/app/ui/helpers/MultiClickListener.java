package app.ui.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.apiclient.ViewUtils;
import previewactions.OpenSetWallpaperMenuRunnable;
import app.syleto.HideNoInternetAction;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;

/**
 * One listener class serves two targets, and kind decides the cast of target. A mismatched
 * target and kind throws ClassCastException on click. Every kind other than 1 is taken as
 * SyleToFragment.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                PreviewImage4KFragment previewImage4KFragment = (PreviewImage4KFragment) this.target;
                // With no ad loaded, loading starts (only while a context exists) and the menu
                // opens at once.
                if (!(previewImage4KFragment.getInterstitialUtils().interstitialAd != null)) {
                    Context context = previewImage4KFragment.getContext();
                    if (context != null) {
                        previewImage4KFragment.getInterstitialUtils().loadAd(context);
                    }
                    previewImage4KFragment.toggleSetWallpaperMenu();
                } else {
                    // With an ad ready, it is shown and OpenSetWallpaperMenuRunnable runs 1000 ms later
                    // on the main thread.
                    previewImage4KFragment.getInterstitialUtils().showAd(previewImage4KFragment.requireActivity());
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenSetWallpaperMenuRunnable(previewImage4KFragment), 1000L);
                }
                return;
            default:
                SyleToFragment syleToFragment = (SyleToFragment) this.target;
                Context topContext = syleToFragment.getContext();
                // A fragment without a context gets no dialog.
                if (topContext != null) {
                    ViewUtils.showNetworkDialog(topContext, new HideNoInternetAction(syleToFragment));
                    return;
                }
                return;
        }
    }
}
