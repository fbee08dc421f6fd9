/*
 * Downloads screen that shows the locally downloaded wallpapers in a two-column grid with an empty
 * view, a header and a banner ad. The constructor wires a lazy ViewModel whose store, factory and
 * extras suppliers all share one lazily resolved owner, which is this fragment through
 * FragmentSupplier. onViewInitialized builds the adapter, binds the RecyclerView and subscribes to
 * the ViewModel's LiveData, so the list refreshes whenever the stored downloads change.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.ActionAdapter;
import app.apiclient.ViewUtils;
import app.binding.WallpaperListBinding;
import app.download.HeaderClickAction;
import app.syleto.WallpaperAdapter;

import ads.AdBannerFactory;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@AndroidEntryPoint
public final class MyDownloadFragment extends Hilt_MyDownloadFragment {
   @Inject
   public SharedPreferences sharedPreferences;
   public WallpaperAdapter adapter;
   public final int layoutId;
   public final Lazy viewModelLazy;

   public MyDownloadFragment() {
      this.layoutId = R.layout.fragment_my_download;
      // Because the owner lazy uses LazyThreadSafetyMode.NONE, it has no locking and must be read
      // from one thread, normally the main thread.
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // Lazily resolved owner of the view model store
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyDownloadViewModel.class);
      // Store, extras and factory suppliers all read the same owner lazy, so they agree on one
      // owner and the producer runs at most once.
      ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(owner);
      CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(null, owner);
      ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(this, owner);
      // Nothing is created yet; the ViewModel is fetched from the store, or built, on the first
      // getValue.
      this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
   }

   @Override
   public BaseViewModel getViewModel() {
      // The first call triggers creation through the lazy; later calls return the same instance
      // held by the store.
      return (MyDownloadViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public void onViewInitialized() {
      this.adapter = new WallpaperAdapter(this.requireActivity(), true, false, null, 8);
      WallpaperListBinding binding = (WallpaperListBinding) this.getBinding();
      EmptyRecyclerView recycler = binding.recycler;
      // Two items per row, measured from the recycler's own context.
      recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
      recycler.setHasFixedSize(true);
      ViewUtils.disableItemAnimator(recycler);
      recycler.setAdapter(this.adapter);
      // The recycler shows binding.emptyView in place of the grid when the adapter has no items.
      recycler.setEmptyView(binding.emptyView);
      CustomHeader header = ((WallpaperListBinding) this.getBinding()).layoutHeader;
      Intrinsics.checkNotNullExpressionValue(header, "binding.layoutHeader");
      // The observer after this line is tied to the view lifecycle, so updates stop when the view
      // is destroyed and the fragment itself stays attached.
      header.setOnClickListeners(new HeaderClickAction(this), null);
      ((MyDownloadViewModel) this.viewModelLazy.getValue()).wallpapers.observe(this.getViewLifecycleOwner(), new ActionAdapter(this));
      AdBannerFactory bannerFactory = AdBannerFactory.INSTANCE;
      Context context = this.requireContext();
      FrameLayout flAds = ((WallpaperListBinding) this.getBinding()).flAds;
      Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
      // The banner is attached inside flAds, and the returned holder is stored on the inherited
      // adHolder field.
      this.adHolder = AdBannerFactory.createBanner(bannerFactory, context, flAds, null, null, 12);
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }
}
