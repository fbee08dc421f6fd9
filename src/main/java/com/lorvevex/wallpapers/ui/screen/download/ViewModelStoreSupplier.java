/*
 * Zero-argument function that returns the ViewModelStore of the lazily resolved owner, so
 * ViewModelLazy reads the store only when it first needs it.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy ownerDelegate;

   public ViewModelStoreSupplier(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public Object invoke() {
      // A ViewModel created through this store lives as long as the store does, not as long as any
      // one view.
      return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
   }
}
