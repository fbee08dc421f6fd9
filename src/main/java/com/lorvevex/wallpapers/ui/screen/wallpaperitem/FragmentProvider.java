package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import androidx.fragment.app.Fragment;

import dd.a_2;

import ed.j_2;

/**
 * Returns the fragment it was given. In this package that fragment acts as the
 * ViewModelStoreOwner.
 */
public final class FragmentProvider extends j_2 implements a_2 {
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
