package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.lifecycle.ViewModelStoreOwner;

import dd.a_2;

import ed.j_2;

/**
 * Throws ClassCastException if the producer returns something that is not a ViewModelStoreOwner.
 */
public final class StoreOwnerSupplier extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public StoreOwnerSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
