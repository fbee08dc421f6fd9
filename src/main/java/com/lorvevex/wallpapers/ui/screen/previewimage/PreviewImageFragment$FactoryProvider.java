/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. The owner comes from the
 * shared Lazy; if that owner offers a default factory it wins, otherwise the fragment's own
 * default factory is used. Because the fragment itself is the owner in PreviewImageFragment, both
 * branches normally lead to the same object.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$FactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;

    public final Lazy owner;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // Short-circuit order matters: the owner's factory is only queried when the owner
        // implements the interface, and a null answer falls through to the fragment's factory
        // instead of being returned.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    public PreviewImageFragment$FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
