/*
 * Supplies the creation extras used when the fragment's view model is built, reading them from the
 * store owner held in a Lazy that is shared with the store and factory providers.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$CreationExtrasProvider extends Lambda<CreationExtras>
        implements Function0<CreationExtras> {

    public final Lazy owner;

    @Override
    public CreationExtras invoke() {
        // Reading the shared Lazy resolves the owner on first use, so this provider and its
        // siblings all see the same owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // The owner's default extras are used only when it implements
        // HasDefaultViewModelProviderFactory and returns non-null extras; every other case falls
        // back to CreationExtras.Empty, so the caller never gets null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public PreviewImageFragment$CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
