package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.appcompat.widget.x0_2;

import dd.a_2;

import ed.j_2;

import tc.f_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final f_2 ownerDelegate;

    /**
     * The store, the extras and the factory all come from the same owner delegate, so they share
     * one owner.
     */
    @Override
    public Object invoke() {
        return x0_2.d(this.ownerDelegate, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(f_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
