package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.ViewModelStoreOwner;

import dd.VoidAction;

import ed.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements VoidAction {
    public final VoidAction fragmentProvider;

    @Override
    public Object invoke() {
        // Anything that is not a ViewModelStoreOwner fails here with ClassCastException when the
        // owner lazy is first read.
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }

    public ViewModelStoreOwnerProvider(VoidAction fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
