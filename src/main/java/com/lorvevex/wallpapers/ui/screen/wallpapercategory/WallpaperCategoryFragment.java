/*
 * Fragment that lists wallpaper categories for one WallpaperType in a RecyclerView and asks its
 * view model to load them. The type travels in the arguments under KEY_TYPE, set by
 * Companion.newInstance and read back in refresh, which also hides the no-internet layout before
 * loading. The view model is created lazily through a ViewModelLazy built in the constructor from
 * this package's provider classes, and its categories LiveData is observed from onViewInitialized;
 * showLoading toggles a Lottie animation.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;

import app.binding.CategoryWallpaperBinding;

import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.AndroidEntryPoint;

import app.apiclient.ViewUtils;

import app.home.Refreshable;
import app.home.RxCallbackHandler;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.wallpaper.WallpaperType;

@AndroidEntryPoint
public final class WallpaperCategoryFragment extends Hilt_WallpaperCategoryFragment<CategoryWallpaperBinding, WallpaperCategoryViewModel> implements Refreshable {
   @Inject
   public InterstitialAdManager interstitialAdManager;
   public WallpaperType wallpaperType;
   public WallpaperCategoryAdapter adapter;
   public final Lazy viewModelLazy;
   public boolean hasItems;
   public final int layoutId;
   public static final WallpaperCategoryFragment.Companion Companion = new WallpaperCategoryFragment.Companion(null);

   public WallpaperCategoryFragment() {
      this.layoutId = com.lorvevex.wallpapers.R.layout.fragment_wallpaper_category;
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // NONE skips synchronization; the Lazy resolves to this fragment on first use and is shared
      // by the store, extras and factory providers.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(WallpaperCategoryViewModel.class);
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
      CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, owner);
      FactoryProvider factoryProvider = new FactoryProvider(this, owner);
      // No view model exists yet; the first getViewModel call builds it from this fragment's
      // store, extras and factory, and later calls return the same instance.
      this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
      // Default used until refresh reads a type from the arguments.
      this.wallpaperType = WallpaperType.TYPE_4K;
   }

   public final InterstitialAdManager getInterstitialAdManager() {
      InterstitialAdManager manager = this.interstitialAdManager;
      if (manager != null) {
         return manager;
      } else {
         // Reached when field injection has not yet run; this call throws, so the null return is
         // never used.
         Intrinsics.throwUninitializedPropertyAccessException("interstitialUtils");
         return null;
      }
   }

   @Override
   public WallpaperCategoryViewModel getViewModel() {
      return (WallpaperCategoryViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void refresh() {
      // Once the list has items, refresh does nothing.
      if (this.hasItems) {
         return;
      }
      Bundle arguments = this.getArguments();
      Serializable serializable = null;
      if (arguments != null) {
         serializable = arguments.getSerializable("KEY_TYPE");
      }
      // A missing bundle, a missing key or a value of another class gives null, and then refresh
      // does nothing.
      WallpaperType type = serializable instanceof WallpaperType ? (WallpaperType)serializable : null;
      if (type != null) {
         this.wallpaperType = type;
         LinearLayout noInternetLayout = this.getBinding().layoutNoInternet;
         Intrinsics.checkNotNullExpressionValue(noInternetLayout, "binding.layoutNoInternet");
         ViewUtils.hide(noInternetLayout);
         this.getViewModel().loadCategories(type);
      }
   }

   @Override
   public void onViewInitialized() {
      WallpaperCategoryAdapter categoryAdapter = new WallpaperCategoryAdapter(new WallpaperItemClickHandler(this));
      this.adapter = categoryAdapter;
      RecyclerView recyclerView = this.getBinding().categoryList;
      // The layout manager uses the RecyclerView's own context; setHasFixedSize tells the list
      // that adapter changes do not alter its own size.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      recyclerView.setHasFixedSize(true);
      ViewUtils.disableItemAnimator(recyclerView);
      recyclerView.setAdapter(this.adapter);
      this.getBinding().tryAgainButton.setOnClickListener(new RetryClickListener(this));
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so a recreated view does not keep a stale one.
      this.getViewModel().categories.observe(this.getViewLifecycleOwner(), new RxCallbackHandler(this));
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void showLoading(boolean show) {
      CategoryWallpaperBinding binding = this.getBinding();
      if (show) {
         binding.loadingAnimation.playAnimation();
         LottieAnimationView shownView = binding.loadingAnimation;
         Intrinsics.checkNotNullExpressionValue(shownView, "lottieLoading");
         ViewUtils.makeVisible(shownView);
      } else {
         binding.loadingAnimation.cancelAnimation();
         LottieAnimationView hiddenView = binding.loadingAnimation;
         Intrinsics.checkNotNullExpressionValue(hiddenView, "lottieLoading");
         ViewUtils.hide(hiddenView);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final WallpaperCategoryFragment newInstance(WallpaperType wallpaperType) {
         Intrinsics.checkNotNullParameter(wallpaperType, "wallpaperType");
         WallpaperCategoryFragment fragment = new WallpaperCategoryFragment();
         Bundle bundle = new Bundle();
         // Must use the same key that refresh reads, or the type is lost and the default stays.
         bundle.putSerializable("KEY_TYPE", wallpaperType);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
