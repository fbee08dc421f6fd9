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
    public final Lazy owner;

    /**
     * Prefers the owner's default factory. If the owner is not a g_2 or returns null, it uses the
     * fragment's k(), which here is the Hilt fragment factory.
     */
    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        {
            Fragment Fragment = this.fragment;
            ViewModelStoreOwner anObject = ((ViewModelStoreOwner) this.owner.getValue());
            ViewModelProvider.Factory factory = null;
            hasDefaultViewModelProviderFactory = anObject instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) anObject : null;
            if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                factory = Fragment.getDefaultViewModelProviderFactory();
            }
            return (Object) factory;
        }
    }


    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.owner = ownerLazy;
    }
}
