/*
 * Opens the item screen for one category, taking an interstitial ad into account. When no ad is
 * loaded, it starts loading one and navigates right away. When an ad is loaded, it shows the ad
 * and hands the next step to CategoryTransitionRunnable on the main thread one second later.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import tasks.CategoryTransitionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCategoryAction extends Lambda implements Function0 {
    public final WallpaperCategoryFragment fragment;
    public final WallpaperCategory category;

    @Override
    public Object invoke() {
        // A null interstitialAd is the not-loaded case, and the navigation below does not wait for
        // the load to finish.
        if (this.fragment.getInterstitialAdManager().interstitialAd == null) {
            Context context = this.fragment.getContext();
            // getContext() is null when the fragment is not attached; the ad load is then skipped,
            // but navigation still runs.
            if (context != null) {
                this.fragment.getInterstitialAdManager().loadAd(context);
            }
            BaseFragment.navigateToFragment(this.fragment, WallpaperItemFragment.Companion.newInstance(this.category), null, true, 0, true, 8, null);
        } else {
            // Show the loaded interstitial, then continue once it has had time to appear
            this.fragment.getInterstitialAdManager().showAd(this.fragment.requireActivity());
            new Handler(Looper.getMainLooper()).postDelayed(new CategoryTransitionRunnable(this.fragment, this.category, 2), 1000L);
        }
        return Unit.INSTANCE;
    }

    public OpenCategoryAction(WallpaperCategoryFragment fragment, WallpaperCategory category) {
        super(0);
        this.fragment = fragment;
        this.category = category;
    }
}
