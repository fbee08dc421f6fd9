package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.ViewModelStoreOwner;

import dd.a_2;

import ed.j_2;

public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
   public final a_2 producer;

   @Override
   public Object invoke() {
      // Throws ClassCastException if the producer returns something that is not a
      // ViewModelStoreOwner.
      return (ViewModelStoreOwner) this.producer.invoke();
   }

   public ViewModelStoreOwnerProvider(a_2 producer) {
      super(0);
      this.producer = producer;
   }
}
