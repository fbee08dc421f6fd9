/*
 * Produces the CreationExtras that a ViewModelLazy passes when it builds a view model, taking them
 * from the owner held in a shared lazy delegate. The owner is resolved only when the extras are
 * first asked for, not when this object is made.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The same delegate is handed to ViewModelStoreProvider and FactoryProvider in the
     * WallpaperItemFragment constructor, so the store, factory and extras all come from one owner.
     */
    public final Lazy ownerDelegate;

    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory, or that return null extras,
     * get the fallback CreationExtras.Empty, so the result is never null.
     */
    @Override
    public Object invoke() {
        // Reading the delegate computes the owner on first use and returns the cached owner after
        // that.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
