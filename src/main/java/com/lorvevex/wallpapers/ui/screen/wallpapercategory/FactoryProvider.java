/*
 * Chooses the ViewModelProvider.Factory for a ViewModelLazy: the lazily resolved owner's default
 * factory when it offers one, otherwise the given fragment's own default factory. In the category
 * screen both are the same fragment, so the factory comes from its Hilt-wrapped
 * getDefaultViewModelProviderFactory.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class FactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public FactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         factory = null;
      }

      // Falls back to the fragment when the owner has no default factory or returns null for it.
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // Throws a NullPointerException if even the fragment's factory is null, so callers never
      // receive null.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
