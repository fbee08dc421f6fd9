/*
 * Zero-argument Kotlin function that returns the ViewModelStore of the owner Lazy; the first call
 * forces that Lazy to resolve.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewAdsFragment$OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public PreviewAdsFragment$OwnerViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
