package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.appcompat.widget.x0_2;

import dd.a_2;

import ed.j_2;

import tc.f_2;

/**
 * Reads the store from the lazily resolved owner, so the owner is created on the first call.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final f_2 ownerLazy;

    @Override
    public Object invoke() {
        return x0_2.d(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(f_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
