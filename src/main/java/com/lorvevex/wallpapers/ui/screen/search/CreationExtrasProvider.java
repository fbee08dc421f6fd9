/*
 * Supplies the CreationExtras that ViewModelLazy uses when it builds the search view model. Each
 * call reads the ViewModelStoreOwner from the shared Lazy and returns that owner's default extras,
 * or CreationExtras.Empty when there are none.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider
        extends Lambda
        implements Function0 {

    /**
     * Read only inside invoke, so the owner is looked up the first time extras are needed and not
     * at construction.
     */
    public final Lazy ownerLazy;

    /**
     * Uses the owner's default creation extras when the owner is a
     * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it falls back to
     * CreationExtras.Empty.
     */
    @Override
    public Object invoke() {
        {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras defaultViewModelCreationExtras = hasDefaults == null ? null : hasDefaults.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras == null
                    ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }

    }


    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
