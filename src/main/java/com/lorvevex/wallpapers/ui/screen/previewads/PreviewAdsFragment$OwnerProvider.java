/*
 * Zero-argument Kotlin function that invokes its producer and casts the result to
 * ViewModelStoreOwner; a result that is not an owner fails with ClassCastException.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewAdsFragment$OwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    public PreviewAdsFragment$OwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }
}
