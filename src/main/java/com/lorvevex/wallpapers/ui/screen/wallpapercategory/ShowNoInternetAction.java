package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.widget.LinearLayout;

import app.binding.CategoryWallpaperBinding;

import com.lorvevex.wallpapers.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.apiclient.ViewUtils;

/**
 * Passed to showNetworkDialog. It hides the no-internet panel and loads the fragment's categories
 * again.
 */
public final class ShowNoInternetAction extends Lambda implements Function0 {
    public final WallpaperCategoryFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        // This cast requires the fragment's binding to be a CategoryWallpaperBinding; any other
        // binding throws ClassCastException.
        LinearLayout layoutNoInternet = ((CategoryWallpaperBinding) fragment.getBinding()).layoutNoInternet;
        ViewUtils.hide(layoutNoInternet);
        this.fragment.getViewModel().loadCategories(this.fragment.wallpaperType);
        return Unit.INSTANCE;
    }

    public ShowNoInternetAction(WallpaperCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
