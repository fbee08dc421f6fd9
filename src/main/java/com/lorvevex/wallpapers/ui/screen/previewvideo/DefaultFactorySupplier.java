package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dd.a_2;

import ed.i_2;
import ed.j_2;

import tc.f_2;

/**
 * Uses the owner's default factory when it has one, else the fragment's. Here the owner is the
 * fragment itself, so both come from the fragment's override, which wraps the default with Hilt's
 * factory.
 */
public final class DefaultFactorySupplier extends j_2 implements a_2 {
    public final Fragment fragment;
    public final f_2 ownerLazy;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = g9.a_2.b(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Use the owner's default factory, else the fragment's
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.k()) == null) {
            defaultViewModelProviderFactory = this.fragment.k();
        }
        i_2.d(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public DefaultFactorySupplier(Fragment fragment, f_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
