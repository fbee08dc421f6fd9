package com.lorvevex.wallpapers.ui.screen.search;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    /**
     * Casts to ViewModelStoreOwner. A result of any other type throws ClassCastException.
     */
    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }


    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
