/*
 * Supplies CreationExtras for the SyleToFragment ViewModel. It resolves the shared owner lazily
 * and takes that owner's default creation extras when the owner offers a default factory.
 * Otherwise it falls back to CreationExtras.Empty, which also covers an owner that returns null
 * extras.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        // Reading ownerLazy forces the owner on the first invoke; later calls reuse the same
        // cached instance.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultFactory =
                owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;
        CreationExtras creationExtras =
                hasDefaultFactory != null
                        ? hasDefaultFactory.getDefaultViewModelCreationExtras()
                        : null;
        return creationExtras != null ? creationExtras : CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
