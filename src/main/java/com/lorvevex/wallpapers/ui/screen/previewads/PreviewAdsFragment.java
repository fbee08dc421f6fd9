/*
 * Binds a native ad taken from its host activity into the fragment's view. Its view model comes
 * from a ViewModelLazy whose store, factory and extras all come from one Lazy owner that resolves
 * to the fragment itself. After the view is initialized, it reads nativeAd from the host when the
 * host is a ListPreviewWallpaperActivity and binds it into the binding's nativeAdView.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.binding.NativeAdRatingBinding;

import app.ads.NativeAdBinder;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import v6.b_2;

@AndroidEntryPoint
public final class PreviewAdsFragment extends Hilt_PreviewAdsFragment {
    public final int layoutResId = R.layout.fragment_preview_ads;
    public final Lazy viewModelLazy;

    public PreviewAdsFragment() {
        PreviewAdsFragment$FragmentProvider fragmentProvider = new PreviewAdsFragment$FragmentProvider(this);
        // the owner is resolved lazily from the fragment itself
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreviewAdsFragment$OwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreviewAdsViewModel.class);
        PreviewAdsFragment$OwnerViewModelStoreProvider storeProvider = new PreviewAdsFragment$OwnerViewModelStoreProvider(owner);
        PreviewAdsFragment$OwnerCreationExtrasProvider extrasProvider = new PreviewAdsFragment$OwnerCreationExtrasProvider(null, owner);
        PreviewAdsFragment$OwnerFactoryProvider factoryProvider = new PreviewAdsFragment$OwnerFactoryProvider(this, owner);
        // All three providers share the one owner Lazy, so store, factory and extras come from the
        // same object. NONE mode does no locking, so the owner should be resolved from a single
        // thread.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call creates PreviewAdsViewModel in the fragment's own store; later calls
        // reuse it.
        return (PreviewAdsViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewInitialized() {
        ListPreviewWallpaperActivity previewActivity = null;

        FragmentActivity activity = getActivity();
        // Any other host, or a null activity when detached, leaves nativeAd null, and nothing is
        // bound.
        if (activity instanceof ListPreviewWallpaperActivity) {
            previewActivity = (ListPreviewWallpaperActivity) activity;
        }
        b_2 nativeAd = previewActivity != null ? previewActivity.nativeAd : null;
        if (nativeAd != null) {
            // The binding is cast to NativeAdRatingBinding, so the layout must produce that
            // binding type.
            NativeAdBinder.INSTANCE.bindNativeAd(nativeAd, ((NativeAdRatingBinding) getBinding()).nativeAdView, ImageView.ScaleType.CENTER_CROP);
        }
    }
}
