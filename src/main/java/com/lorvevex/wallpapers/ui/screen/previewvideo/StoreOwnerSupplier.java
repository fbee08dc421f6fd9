/*
 * Wraps another zero-argument producer and casts its result to ViewModelStoreOwner, so a result of
 * another type throws a ClassCastException. The fragment wraps its FragmentSupplier with it, which
 * makes the fragment the owner.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public StoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
