/*
 * Retry callback in Kotlin's Function0 shape, so Kotlin code can call it as a no-argument lambda.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.apiclient.ViewUtils;

/**
 * Passed to showNetworkDialog. It hides the no-internet panel and loads the fragment's categories
 * again.
 */
public final class ReloadCategoriesAction extends Lambda implements Function0 {
    public final WallpaperCategoryFragment fragment;

    @Override
    public Object invoke() {
        // The panel is hidden before the reload starts, and the fragment's current wallpaperType
        // is read at call time rather than at construction.
        ViewUtils.hide(this.fragment.getBinding().layoutNoInternet);
        this.fragment.getViewModel().loadCategories(this.fragment.wallpaperType);
        // Unit.INSTANCE is the empty result the Function0 signature requires.
        return Unit.INSTANCE;
    }

    public ReloadCategoriesAction(WallpaperCategoryFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
