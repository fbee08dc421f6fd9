package com.lorvevex.wallpapers.ui.screen.home;

import androidx.appcompat.widget.x0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelLazy calls this on the first getValue(), not when the fragment is constructed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0
{
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return x0_2.d(this.ownerLazy, "owner.viewModelStore");
    }
}
