package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import dd.a_2;

import ed.j_2;

import tc.f_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final f_2 ownerDelegate;

    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory, or that return null extras,
     * get the fallback z0.a_2.a_3.b, so the result is never null.
     */
    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = g9.a_2.b(this.ownerDelegate);
        z0.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? z0.a_2.a_3.b : extras;
    }

    public CreationExtrasProvider(a_2 extrasProducer, f_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
