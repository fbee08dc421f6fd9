/*
 * Zero-argument function that runs the wrapped producer and casts the result to
 * ViewModelStoreOwner, giving the owner lazy a typed value.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      // The cast throws ClassCastException if the producer returns an object that is not a store
      // owner.
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
