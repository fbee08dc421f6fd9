/*
 * Builds a banner ad view for the ad unit in R.string.ad_banner and sizes it from the screen in
 * dp. The width is the full screen width. The height comes from width bands, is capped at the
 * smaller of 90 and 15% of the screen height, and never goes below 50. The container is only
 * emptied here: BannerAdListener inserts the view once a load succeeds and hides the container on
 * failure.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.lorvevex.wallpapers.R;

import h6.g_2;
import h6.i_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdBannerFactory {

    public static final AdBannerFactory INSTANCE = new AdBannerFactory();

    private AdBannerFactory() {
    }

    public static i_2 createBanner(AdBannerFactory adBannerFactory, Context context, FrameLayout container, Function0<Unit> onLoaded, Function0<Unit> onFailed, int mask) {
        Objects.requireNonNull(adBannerFactory);
        i_2 bannerAdView = new i_2(context);
        bannerAdView.setAdUnitId(context.getString(R.string.ad_banner));
        container.removeAllViews();

        // Pixels are divided by density and truncated to an int, so 1080 px at density 3.0 gives
        // 360 dp.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density);
        g_2 adSize = g_2.i;
        // Screen height in dp, or -1 when the display metrics are unavailable.
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics heightMetrics;
        int screenHeight;
        if (resources != null && (heightMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(heightMetrics.heightPixels / heightMetrics.density);
        } else {
            screenHeight = -1;
        }
        if (screenHeight == -1) {
            adSize = g_2.q;
        } else {
            // Example: a screen 360 dp wide and 800 dp tall gives maxHeight min(90, 120) = 90. The
            // width 360 falls in the last band, where round(50 * 360 / 320) = 56, so the size is
            // 360 x 56. On a screen 300 dp tall the cap is 45, and the floor of 50 wins.
            int maxHeight = Math.min(90, Math.round(0.15f * screenHeight));
            int height;
            if (width > 655) {
                height = Math.round(90 * (width / 728.0f));
            } else if (width > 632) {
                height = 81;
            } else if (width > 526) {
                height = Math.round(60 * (width / 468.0f));
            } else if (width > 432) {
                height = 68;
            } else {
                height = Math.round(50 * (width / 320.0f));
            }
            adSize = new g_2(width, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.d = true;
        bannerAdView.setAdSize(adSize);

        bannerAdView.a(new h6.f_2(new h6.f_2.a_2()));
        // Bits 4 and 8 of mask leave out the load and failure callbacks; the listener then only
        // changes visibility.
        bannerAdView.setAdListener(new BannerAdListener(container, bannerAdView, (mask & 4) != 0 ? null : onLoaded, (mask & 8) != 0 ? null : onFailed));
        return bannerAdView;
    }
}
