/*
 * Supplies the ViewModelProvider.Factory for the SyleToFragment ViewModel. It uses the shared
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and the
 * fragment's own default factory otherwise.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultFactory =
                owner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;
        ViewModelProvider.Factory factory =
                hasDefaultFactory != null
                        ? hasDefaultFactory.getDefaultViewModelProviderFactory()
                        : null;
        // This fallback also covers an owner that returns a null factory. For SyleToFragment, the
        // fragment's default factory is the Hilt-wrapped one from Hilt_SyleToFragment.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws a NullPointerException if neither source produced a factory, so ViewModelLazy
        // never receives null.
        Intrinsics.checkNotNullExpressionValue(
                factory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );
        return factory;
    }

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
