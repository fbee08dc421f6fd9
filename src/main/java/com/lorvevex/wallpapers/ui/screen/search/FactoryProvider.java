/*
 * Supplies the ViewModelProvider.Factory for ViewModelLazy: it takes the factory of the owner from
 * the shared Lazy and falls back to the fragment's own default factory. When the owner is that
 * same fragment, as SearchWallpaperFragment sets it up, both paths reach the same fragment's
 * getDefaultViewModelProviderFactory.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider
        extends Lambda
        implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    /**
     * Prefers the owner's default factory. If the owner is not a HasDefaultViewModelProviderFactory
     * or returns null, it uses the fragment's getDefaultViewModelProviderFactory(), which here is
     * the Hilt fragment factory.
     */
    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            ViewModelProvider.Factory factory = null;
            hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // The assignment sits inside the condition so the factory is requested only from a
            // non-null owner, and a null result drops into the fallback.
            if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    }


    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
