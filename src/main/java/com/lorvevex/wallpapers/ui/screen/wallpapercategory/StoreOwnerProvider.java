/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a non-owner result
 * fails with ClassCastException when the owner Lazy is first resolved.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
