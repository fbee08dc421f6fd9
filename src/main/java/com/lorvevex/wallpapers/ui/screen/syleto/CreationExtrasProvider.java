package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import dd.VoidAction;

import ed.Lambda;

import g9.ViewModelOwners;

import tc.Lazy;

import z0.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements VoidAction {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        // Owners without a default factory, or returning null extras, get CreationExtras.Empty, so
        // the view model lazy always receives non-null extras.
        ViewModelStoreOwner owner = ViewModelOwners.findOwner(ownerLazy);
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

    public CreationExtrasProvider(VoidAction owner, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
