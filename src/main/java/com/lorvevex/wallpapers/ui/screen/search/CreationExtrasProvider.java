package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.g_2;
import androidx.lifecycle.s0_2;

import ed.j_2;

import tc.f_2;

public final class CreationExtrasProvider
        extends j_2
        implements dd.a_2 {

    public final f_2 creationsExtrasProvider;

    /**
     * Uses the owner's default creation extras when the owner is a g_2 and returns non-null.
     * Otherwise it falls back to z0.a_2.a_3.b.
     */
    @Override
    public Object invoke() {
        {
            s0_2 owner = g9.a_2.b(this.creationsExtrasProvider);
            g_2 hasDefaults = owner instanceof g_2
                    ? (g_2) owner : null;
            z0.a_2 defaultViewModelCreationExtras = hasDefaults == null ? null : hasDefaults.l();
            return defaultViewModelCreationExtras == null
                    ? z0.a_2.a_3.b : defaultViewModelCreationExtras;
        }

    }


    public CreationExtrasProvider(dd.a_2 viewModelStoreProvider, f_2 ownerLazy) {
        super(0);
        this.creationsExtrasProvider = ownerLazy;
    }
}
