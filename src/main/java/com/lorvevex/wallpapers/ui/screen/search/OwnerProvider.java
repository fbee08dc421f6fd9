package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.s0_2;

import ed.j_2;

public final class OwnerProvider extends j_2 implements dd.a_2 {

    public final dd.a_2 provider;

    /**
     * Casts to s0_2. A result of any other type throws ClassCastException.
     */
    @Override
    public Object invoke() {
        return (s0_2) this.provider.invoke();
    }


    public OwnerProvider(dd.a_2 function0) {
        super(0);
        this.provider = function0;
    }
}
