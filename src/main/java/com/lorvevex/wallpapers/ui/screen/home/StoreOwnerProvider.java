package com.lorvevex.wallpapers.ui.screen.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Any value that isn't a ViewModelStoreOwner fails here with ClassCastException.
 */
public final class StoreOwnerProvider extends Lambda implements Function0
{
    public final Function0 action;

    public StoreOwnerProvider(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.action.invoke();
    }
}
