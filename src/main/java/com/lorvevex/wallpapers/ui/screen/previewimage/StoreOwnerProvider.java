/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner. A provider that returns
 * another type fails with a ClassCastException when invoke runs.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
