package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import dd.a_2;

import ed.j_2;

import tc.f_2;

/**
 * Extras come from the owner only when it provides a default factory. The producer passed to the
 * constructor is never used.
 */
public final class CreationExtrasSupplier extends j_2 implements a_2 {
    public final f_2 ownerLazy;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = g9.a_2.b(this.ownerLazy);
        z0.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.l();
        }
        // Fall back to empty creation extras
        return extras == null ? z0.a_2.a_3.b : extras;
    }

    public CreationExtrasSupplier(a_2 extrasProducer, f_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
