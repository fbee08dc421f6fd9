/*
 * Supplies the creation extras for a view model by reading the lazily resolved store owner. Only
 * an owner that implements HasDefaultViewModelProviderFactory contributes its default extras, and
 * a null result is replaced by the empty extras. The fragment's ViewModelLazy calls it together
 * with the store and factory suppliers, and all three share one owner Lazy.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Fall back to empty creation extras
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasSupplier(Function0 extrasProducer, Lazy ownerLazy) {
        // Arity 0 matches the no-argument invoke that Function0 declares.
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
