/*
 * Returns the ViewModelStore of the lazily resolved owner, which ViewModelLazy uses to keep and
 * reuse the view model instance across requests.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
