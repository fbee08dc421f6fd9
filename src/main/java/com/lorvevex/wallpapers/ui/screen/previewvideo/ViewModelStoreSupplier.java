/*
 * Gives ViewModelLazy the ViewModelStore of the shared owner Lazy. The first call resolves that
 * Lazy, and later calls reuse the same owner, so the store, extras and factory suppliers all read
 * from one owner.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
