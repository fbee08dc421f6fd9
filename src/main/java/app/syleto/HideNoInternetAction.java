/*
 * A no-argument Kotlin callback for the fragment that hides the no-internet layout and then asks
 * the fragment's view model to load wallpapers again, returning Unit.
 */
package app.syleto;

import android.widget.LinearLayout;

import app.apiclient.ViewUtils;
import app.binding.FragmentTopWallpaperBinding;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideNoInternetAction extends Lambda implements Function0 {
    public final SyleToFragment fragment;

    @Override
    public Object invoke() {
        LinearLayout layoutNoInternet = ((FragmentTopWallpaperBinding) this.fragment.getBinding()).layoutNoInternet;
        Intrinsics.checkNotNullExpressionValue(layoutNoInternet, "binding.layoutNoInternet");
        // The layout is hidden before the reload starts.
        ViewUtils.hide(layoutNoInternet);
        this.fragment.getViewModel().loadWallpapers();

        return Unit.INSTANCE;
    }

    public HideNoInternetAction(SyleToFragment syleToFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = syleToFragment;
    }
}
