/*
 * Returns the view model store of the lazily held owner. The first call resolves the Lazy, and a
 * value that is not a ViewModelStoreOwner fails the cast with a ClassCastException.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
