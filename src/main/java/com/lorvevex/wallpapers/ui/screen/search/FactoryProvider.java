package com.lorvevex.wallpapers.ui.screen.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.s0_2;

import ed.j_2;

import tc.f_2;

public final class FactoryProvider
        extends j_2
        implements dd.a_2 {

    public final Fragment fragment;
    public final f_2 owner;

    /**
     * Prefers the owner's default factory. If the owner is not a g_2 or returns null, it uses the
     * fragment's k(), which here is the Hilt fragment factory.
     */
    @Override
    public Object invoke() {
        g_2 hasDefaultViewModelProviderFactory;
        {
            Fragment Fragment = this.fragment;
            s0_2 anObject = g9.a_2.b(this.owner);
            p0_2.b_2 factory = null;
            hasDefaultViewModelProviderFactory = anObject instanceof g_2 ? (g_2) anObject : null;
            if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.k()) == null) {
                factory = Fragment.k();
            }
            return (Object) factory;
        }
    }


    public FactoryProvider(Fragment fragment, f_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.owner = ownerLazy;
    }
}
