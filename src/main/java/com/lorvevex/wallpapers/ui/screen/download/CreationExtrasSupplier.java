/*
 * Zero-argument function that supplies the CreationExtras used when a ViewModel is built for the
 * lazily resolved store owner. It reads the owner's default extras when the owner offers them and
 * otherwise falls back to the empty extras singleton.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy ownerDelegate;

   public CreationExtrasSupplier(Function0 extrasProducer, Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public Object invoke() {
      // getValue resolves the shared owner lazy, so the owner producer runs only on the first
      // access made by any supplier holding this lazy.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerDelegate.getValue());
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (hasDefaults) {
         defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultsOwner = null;
      }

      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }

      // The result is never null: an owner without defaults, or one that returns null extras,
      // yields CreationExtras.Empty.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
