package keys2;

import android.content.Context;
import android.view.View;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import app.apiclient.ViewUtils;

public final class RetryClickListener implements View.OnClickListener {
    public final WallpaperCategoryFragment fragment;

    @Override
    public final void onClick(View view) {
        WallpaperCategoryFragment fragment = this.fragment;
        // When getContext() returns null the click does nothing and no dialog is shown.
        Context context = fragment.getContext();
        if (context != null) {
            ViewUtils.showNetworkDialog(context, new ShowNoInternetAction(fragment));
        }
    }

    public RetryClickListener(WallpaperCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
