/*
 * Turns a retry click on the category screen into a network dialog, passing ViewUtils a
 * ReloadCategoriesAction built on the same fragment this listener holds.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.content.Context;
import android.view.View;

import app.apiclient.ViewUtils;

public final class RetryClickListener implements View.OnClickListener {
    public final WallpaperCategoryFragment fragment;

    @Override
    public final void onClick(View view) {
        WallpaperCategoryFragment fragment = this.fragment;
        // When getContext() returns null the click does nothing and no dialog is shown.
        Context context = fragment.getContext();
        if (context != null) {
            // The action keeps its own fragment reference, so it needs nothing from this listener.
            ViewUtils.showNetworkDialog(context, new ReloadCategoriesAction(fragment));
        }
    }

    public RetryClickListener(WallpaperCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
