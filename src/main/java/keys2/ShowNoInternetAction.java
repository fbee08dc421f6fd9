package keys2;

import android.widget.LinearLayout;

import app.binding.CategoryWallpaperBinding;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import tc.q_2;

import app.apiclient.ViewUtils;

/**
 * Passed to showNetworkDialog. It hides the no-internet panel and hands the fragment's retry
 * callback back to the view model.
 */
public final class ShowNoInternetAction extends ed.j_2 implements dd.a_2 {
    public final WallpaperCategoryFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        // This cast requires the fragment's binding to be a CategoryWallpaperBinding; any other
        // binding throws ClassCastException.
        LinearLayout layoutNoInternet = ((CategoryWallpaperBinding) fragment.getBinding()).layoutNoInternet;
        ViewUtils.hide(layoutNoInternet);
        this.fragment.getViewModel().setRetryCallback(this.fragment.retryCallback);
        return q_2.a;
    }

    public ShowNoInternetAction(WallpaperCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
