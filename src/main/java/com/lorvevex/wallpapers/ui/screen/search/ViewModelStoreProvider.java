package com.lorvevex.wallpapers.ui.screen.search;

import androidx.appcompat.widget.x0_2;

import ed.j_2;

import tc.f_2;

public final class ViewModelStoreProvider
        extends j_2 implements dd.a_2 {

    public final f_2 viewmodelstore;

    /**
     * Reads the store through the same owner lazy that the extras and factory providers share.
     */
    @Override
    public Object invoke() {
        return x0_2.d(this.viewmodelstore, "owner.viewModelStore");
    }


    public ViewModelStoreProvider(f_2 ownerLazy) {
        super(0);
        this.viewmodelstore = ownerLazy;
    }
}
