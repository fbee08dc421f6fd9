package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.appcompat.widget.ViewModelStoreUtils;

import dd.VoidAction;

import ed.Lambda;

import tc.Lazy;

public final class ViewModelStoreProvider extends Lambda implements VoidAction {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        // Reads the store from the shared owner lazy, so store, extras and factory all come from
        // one owner.
        return ViewModelStoreUtils.requireViewModelStore(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
