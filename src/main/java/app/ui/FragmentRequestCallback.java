/*
 * Forwards ad load results to actions held by the fragment, so the fragment decides what runs once
 * an ad loads or fails.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges an AdListener to the fragment's stored actions. Failure runs failureAction, and
 * success runs the click action.
 */
public final class FragmentRequestCallback extends AdListener {
    public final BaseFragment<ViewDataBinding, BaseViewModel> fragment;
    public FragmentRequestCallback(BaseFragment<ViewDataBinding, BaseViewModel> fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // The load error is only null-checked, and none of its details reach failureAction.
        this.fragment.failureAction.invoke();
    }
    @Override
    public void onAdLoaded() {
        this.fragment.getClickAction().invoke();
    }
}
