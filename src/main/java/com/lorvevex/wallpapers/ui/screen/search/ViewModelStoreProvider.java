/*
 * Supplies the ViewModelStore for ViewModelLazy: on each call it resolves the owner from the
 * shared Lazy and returns that owner's store, where the created view model is kept.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider
        extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }


    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
