/*
 * Zero-argument Kotlin function that chooses the ViewModel factory for PreviewAdsFragment's
 * ViewModelLazy. It takes the owner's default factory when the owner offers one, and otherwise the
 * fragment's own default factory.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewAdsFragment$OwnerFactoryProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // The fallback covers an owner without HasDefaultViewModelProviderFactory or one whose
        // factory is null. Here the owner resolves to the fragment itself, so both paths reach the
        // fragment's Hilt-wrapped factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if even the fallback factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public PreviewAdsFragment$OwnerFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
