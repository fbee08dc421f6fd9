/*
 * Supplies the CreationExtras that a lazily built view model is created with. It reads them from
 * the owner held in the shared owner Lazy, and it falls back to CreationExtras.Empty when that
 * owner offers no defaults.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0
{
    /**
     * This is the same Lazy that the store and factory providers receive, so all three see one
     * owner.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        // The first getValue call on the shared Lazy creates the owner, and later calls reuse it.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        Object result = null;
        // An owner without default extras is set to null, so the cast below gives null instead of
        // throwing.
        if (!hasDefaults) {
            owner = null;
        }

        HasDefaultViewModelProviderFactory factory = (HasDefaultViewModelProviderFactory) owner;
        if (factory != null) {
            CreationExtras extras = factory.getDefaultViewModelCreationExtras();
            if (extras != null) {
                result = extras;
            }
        }

        // A missing or null default ends as the empty extras, so this never returns null.
        return result == null ? CreationExtras.Empty.INSTANCE : (CreationExtras) result;
    }
}
