/*
 * Zero-argument function that picks the ViewModelProvider.Factory used to build the ViewModel. It
 * prefers the default factory of the lazily resolved store owner and falls back to the fragment's
 * own default factory when the owner offers none.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   /**
    * This is the same lazy the other suppliers read, so the owner is resolved only once.
    */
   public final Lazy ownerDelegate;

   public ViewModelFactorySupplier(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public Object invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultsOwner = null;
      }

      ViewModelProvider.Factory factory;
      // The assignment sits inside the condition: the fragment's factory is used when the owner
      // lacks defaults or returns null, and otherwise the owner's factory is kept.
      if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // Throws if both sources produced null, so the caller never receives a null factory.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
