/*
 * Returns the ViewModelStore of the owner in the shared lazy delegate, which ViewModelLazy uses to
 * keep and reuse the view model. Reading it first resolves the owner if that is still pending.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
