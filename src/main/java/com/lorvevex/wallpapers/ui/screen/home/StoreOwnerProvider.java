/*
 * Serves as the initializer of the owner Lazy. Each invoke calls the producer and casts the result
 * to ViewModelStoreOwner, which throws ClassCastException for any other type.
 */
package com.lorvevex.wallpapers.ui.screen.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0
{
    public final Function0 ownerProducer;

    public StoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
