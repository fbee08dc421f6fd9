package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the factory: the owner's default when present, else the fragment's own, which
 * Hilt_PreviewAdsFragment wraps for Hilt view models.
 */
public final class PreviewAdsFragment$OwnerFactoryProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Lazy lazy = this.owner$delegate;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory ownerProducer = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        HasDefaultViewModelProviderFactory it = ownerProducer;
        // The fragment fallback also covers an owner that returns a null factory.
        if (it == null || (defaultViewModelProviderFactory = it.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        ViewModelProvider.Factory viewModelProviderFactory = defaultViewModelProviderFactory;
        // Throws if both sources yield null, so ViewModelLazy never gets a null factory.
        Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return viewModelProviderFactory;
    }

    public PreviewAdsFragment$OwnerFactoryProvider(Fragment $super, Lazy lazy) {
        super(0);
        this.fragment = $super;
        this.owner$delegate = lazy;
    }
}
