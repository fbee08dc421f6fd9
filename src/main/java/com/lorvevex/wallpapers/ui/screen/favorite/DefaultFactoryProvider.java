/*
 * Picks the ViewModelProvider.Factory for a lazily built view model. It uses the default factory
 * of the owner in the shared Lazy when that owner implements HasDefaultViewModelProviderFactory
 * and returns one; otherwise it uses the fragment's own default factory.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DefaultFactoryProvider extends Lambda implements Function0
{
    /**
     * The fallback source of the factory when the owner gives none.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Resolves the same owner instance that the store and extras providers use.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory ownerDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        ViewModelProvider.Factory result;
        // When the owner is the fragment itself, this branch reaches the fragment's overridden
        // default factory.
        if (ownerDefaults != null) {
            ViewModelProvider.Factory factory = ownerDefaults.getDefaultViewModelProviderFactory();
            if (factory != null) {
                result = factory;
                // checkNotNullExpressionValue throws with this message if the value is null; the
                // check above has already ruled that out here.
                Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return result;
            }
        }

        result = this.fragment.getDefaultViewModelProviderFactory();
        // A null factory from the fragment fails here, before it can reach ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return result;
    }
}
