/*
 * Wraps a producer so that its result is cast to ViewModelStoreOwner. A result of the wrong type
 * fails with ClassCastException on the first read of the lazy owner delegate built from it.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 producer;

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner) this.producer.invoke();
   }

   public ViewModelStoreOwnerProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }
}
