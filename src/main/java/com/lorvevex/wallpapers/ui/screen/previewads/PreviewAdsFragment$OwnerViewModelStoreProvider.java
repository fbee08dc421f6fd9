package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.appcompat.widget.x0_2;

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
        Object viewModelStore = x0_2.d(lazy, "owner.viewModelStore");
        return viewModelStore;
    }

    public PreviewAdsFragment$OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner$delegate = lazy;
    }
}
