package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the store from the lazily resolved owner whenever ViewModelLazy asks.
 */
public final class PreviewAdsFragment$OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    @Override
    public Object invoke() {
        Lazy lazy = this.owner$delegate;
        Object viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        return viewModelStore;
    }

    public PreviewAdsFragment$OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner$delegate = lazy;
    }
}
