/*
 * Zero-argument function that returns the fragment it was built with. WallpaperItemFragment feeds
 * it to ViewModelStoreOwnerProvider, which scopes the view model to that same fragment.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
