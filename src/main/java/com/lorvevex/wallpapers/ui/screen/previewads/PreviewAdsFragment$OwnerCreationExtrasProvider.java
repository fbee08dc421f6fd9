/*
 * Zero-argument Kotlin function that gives the ViewModelLazy its creation extras from the lazily
 * resolved owner. It asks the owner for default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise uses empty extras.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewAdsFragment$OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        CreationExtras extras = null;
        if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
            factoryOwner = null;
        } else {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Null extras, whether from an owner without a default factory or a null result, become
        // CreationExtras.Empty, so the lazy never receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public PreviewAdsFragment$OwnerCreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
