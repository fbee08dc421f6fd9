/*
 * Supplies the CreationExtras that a ViewModelLazy passes to its factory, read from the lazily
 * resolved store owner. An owner that exposes a default factory gives its default extras; any
 * other owner, or a null result, yields CreationExtras.Empty.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy owner;

   // The extras producer is not used; the extras come from the owner.
   public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      // Resolving the Lazy here, not in the constructor, defers touching the owner until the view
      // model is first requested.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
