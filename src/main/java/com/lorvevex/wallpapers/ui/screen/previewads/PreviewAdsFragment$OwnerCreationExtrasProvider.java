package com.lorvevex.wallpapers.ui.screen.previewads;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's default creation extras when it offers them.
 */
public final class PreviewAdsFragment$OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    @Override
    public CreationExtras invoke() {
        HasDefaultViewModelProviderFactory ownerProducer;
        Lazy lazy = this.owner$delegate;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
        CreationExtras extras = null;
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        } else {
            ownerProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        if (ownerProducer != null) {
            extras = ownerProducer.getDefaultViewModelCreationExtras();
        }
        CreationExtras it = extras;
        // Empty extras are used when the owner lacks HasDefaultViewModelProviderFactory or returns
        // null, so the result is never null.
        return it == null ? CreationExtras.Empty.INSTANCE : it;
    }

    /**
     * The function argument is ignored.
     */
    public PreviewAdsFragment$OwnerCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.owner$delegate = lazy;
    }
}
