/*
 * Returns the ViewModelStore of the owner in the shared Lazy, resolving that Lazy on the first
 * call; ViewModelLazy uses this store to find or keep the fragment's view model.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$ViewModelStoreProvider extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {

    public final Lazy owner;

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public PreviewImageFragment$ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
