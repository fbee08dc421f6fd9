/*
 * Adapts the fragment provider into a ViewModelStoreOwner source that SyleToFragment wraps in a
 * lazy. A result that is not a ViewModelStoreOwner fails with a ClassCastException.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }

    public ViewModelStoreOwnerProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
