/*
 * Shows one wallpaper category as a two-column grid with paging, pull-to-refresh, an empty state
 * and a native ad slot. newInstance stores the category in the arguments. setupList copies it into
 * the view model, wires the scroll paging, header, retry and empty-state listeners, then starts a
 * native ad load. The constructor only builds lazy delegates: the view model through ViewModelLazy
 * with the fragment as owner, and the refresh layout, recycler view and adapter on first access.
 * ApplyNativeAdAction, exposed through getClickAction, copies the fragment's native ad into the
 * adapter and resubmits the list.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.syleto.WallpaperAdapter;

import app.adapters.TaggedCallback;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbkp;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import app.ui.BindingListAdapter;
import app.ui.FragmentRequestCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding.FragmentWallpaperItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.apiclient.ViewUtils;

import java.util.ArrayList;

import app.ads.render.ia0;
import app.ads.render.j40;
import app.ads.render.or;
import app.ads.render.q10;
import app.ads.render.ra0;
import app.ads.render.zs;

import o6.b3_2;
import o6.c3_2;
import o6.k2_2;
import o6.l0_2;
import o6.l_2;
import o6.o3_2;
import o6.s_2;
import o6.u_2;
import o6.w3_2;

import p6.k_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import wallpaperscreen.EmptyViewObserver;
import wallpaperscreen.MenuItemClickListener;
import wallpaperscreen.NavigationClickListener;
import wallpaperscreen.RetryClickListener;

/**
 * Single category screen. Shows list of wallpapers on selected category.
 */
@AndroidEntryPoint
public final class WallpaperItemFragment extends Hilt_WallpaperItemFragment {

    public static final Companion Companion = new Companion(null);
    public final int layoutId = R.layout.fragment_wallpaper_item;
    /**
     * Resolved on the first getViewModel call; the view model lives in this fragment's
     * ViewModelStore.
     */
    public final Lazy viewModelDelegate;
    /**
     * Returned by getClickAction and holds the ApplyNativeAdAction set in the constructor.
     */
    public Function0<Unit> nativeAdLoadedAction;


    /**
     * These three delegates read the binding, or for the adapter the activity, on first access.
     * The first call must therefore come after the view binding exists, and the value is cached
     * after that.
     */
    public final Lazy refreshLayoutDelegate;

    public final Lazy recyclerViewDelegate;

    public final Lazy adapterDelegate;

    @Override
    public void setupList() {
        // Arguments come from Companion.newInstance under the same KEY_CATEGORY key. If the
        // arguments or the category are absent, the header keeps its title and the view model's
        // category stays null, so WallpaperItemViewModel.requestPage returns without loading.
        Bundle arguments = getArguments();
        if (arguments != null) {
            WallpaperCategory category = arguments.getParcelable("KEY_CATEGORY");
            if (category != null) {
                getViewModel().category.setValue(category);
                ((FragmentWallpaperItemBinding) getBinding()).layoutHeader.setTitle(category.getName());
            }
        }

        // The category is set before the base setup runs, so it is in place for any request made
        // from here on.
        super.setupList();
        // Scrolling near the end loads the next page.
        getRecyclerView().addOnScrollListener(getViewModel().paginator);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed rather than when the fragment is.
        getViewModel().isEmpty.observe(getViewLifecycleOwner(), new EmptyViewObserver(this));

        ((FragmentWallpaperItemBinding) getBinding())
                .layoutHeader
                .setOnClickListeners(new NavigationClickListener(this),
                        new MenuItemClickListener(this));

        ((FragmentWallpaperItemBinding) getBinding())
                .retryButton
                .setOnClickListener(new RetryClickListener(this));

        //Admob Native Ad Implementation

        String adNative = getString(R.string.ad_native);

        // The native ad setup runs on every setupList call. Each step that can throw
        // RemoteException is caught and logged on its own, so a failed step skips only that step
        // and the list keeps working.
        Context nativeRequestContext = requireContext();
        o6.q_2 adsClient = s_2.f.b;
        q10 adapterCreator = new q10();
        l0_2 googleNativeAd = (l0_2) new l_2(adsClient, nativeRequestContext, adNative, adapterCreator).d(nativeRequestContext, false);


        TaggedCallback nativeCallback = new TaggedCallback(this, 2);
        try {
            googleNativeAd.C2(new j40(nativeCallback));
        } catch (RemoteException e) {
            ra0.h("Failed to add google native ad listener", e);
        }


        h6.s_2.a_2 videoOptionsBuilder = new h6.s_2.a_2();
        videoOptionsBuilder.a = false;
        h6.s_2 videoOptions = new h6.s_2(videoOptionsBuilder);
        v6.c_2.a_2 adOptionsBuilder = new v6.c_2.a_2();
        adOptionsBuilder.d = videoOptions;
        boolean returnUrlsForImageAssets = adOptionsBuilder.a;
        int mediaAspectRatio = adOptionsBuilder.b;
        boolean requestMultipleImages = adOptionsBuilder.c;
        int adChoicesPlacement = adOptionsBuilder.e;
        boolean customMuteThisAd = adOptionsBuilder.f;

        try {
            googleNativeAd.R0(new zzbkp(4, returnUrlsForImageAssets, -1, requestMultipleImages, adChoicesPlacement, new zzff(videoOptions), customMuteThisAd, mediaAspectRatio));
        }
        catch (RemoteException e) {
            ra0.h("Failed to specify native ad options", e);
        }

        FragmentRequestCallback adFailListener = new FragmentRequestCallback(this);

        try {
            googleNativeAd.H3(new o3_2(adFailListener));
        }
        catch (RemoteException e) {
            ra0.h("Failed to set AdListener.", e);

        }


        // If building the loader throws, a loader backed by a fallback service is built instead,
        // so adLoader is assigned on both paths before the request below.
        h6.e_2 adLoader;
        try {
            adLoader = new h6.e_2(nativeRequestContext, googleNativeAd.b(), w3_2.a);
        }
        catch (RemoteException e) {
            ra0.e("Failed to build AdLoader.", e);
            c3_2 fallbackService = new c3_2();
            adLoader = new h6.e_2(nativeRequestContext, new b3_2(fallbackService), w3_2.a);
        }


        h6.f_2.a_2 builder = new h6.f_2.a_2();
        k2_2 adRequest = new k2_2(builder.a);
        or.c(adLoader.b);
        // Depending on two flag checks, the request is either handed off as a task through execute
        // or sent directly in the else branch, where a RemoteException is only logged.
        boolean enabled = (Boolean) zs.c.e();
        if (enabled && (Boolean) u_2.d.c.a(or.I7)) {
                ia0.b.execute(new k_2(adLoader, adRequest, 1));
        }
        else {
            try {
                adLoader.c.Y2(adLoader.a.a(adLoader.b, adRequest));
            }
            catch (RemoteException e) {
                ra0.e("Failed to load ad.", e);
            }

        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans per row: a wallpaper takes one span, so two wallpapers sit side by side.
        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is looked up on each call, so an adapter that is not a
                // WallpaperAdapter makes every position span 1. With an ad at position 4, items 0
                // to 3 fill two rows and the ad fills the third row alone.
                BindingListAdapter<WallpaperModel, ? extends ViewDataBinding> adapter = getAdapter();
                // Ad items take the whole row
                boolean isAdPosition = adapter instanceof WallpaperAdapter
                        && ((WallpaperAdapter) adapter).isAdPosition(position);

                return isAdPosition ? 2 : 1;
            }
        });
        return manager;
    }

    @Override
    public WallpaperItemViewModel getViewModel() {
        // The first call creates the view model through ViewModelLazy; later calls return the same
        // instance.
        return (WallpaperItemViewModel) viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Function0<Unit> getClickAction() {
        return nativeAdLoadedAction;
    }

    @Override
    public void showLoading(boolean loading) {
        // When loading, the animation plays and is shown. Otherwise it is cancelled before the
        // view is hidden, so it does not keep running while hidden.
        FragmentWallpaperItemBinding binding = (FragmentWallpaperItemBinding) getBinding();
        if (loading) {
            binding.lottieLoading.playAnimation();
            ViewUtils.makeVisible(binding.lottieLoading);
        } else {
            binding.lottieLoading.cancelAnimation();
            ViewUtils.hide(binding.lottieLoading);
        }
    }

    @Override
    public BindingListAdapter<WallpaperModel, ? extends ViewDataBinding> getAdapter() {
        return (BindingListAdapter) adapterDelegate.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewDelegate.getValue();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) refreshLayoutDelegate.getValue();
    }


    /**
     * Static helper that lets the inner provider classes reach the binding with a single cast.
     */
    public static final FragmentWallpaperItemBinding bindingOf(WallpaperItemFragment fragment) {
        return (FragmentWallpaperItemBinding) fragment.getBinding();
    }



    @Override
    public void onItemsUpdated(ArrayList items) {
        ((FragmentWallpaperItemBinding) getBinding()).emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public WallpaperItemFragment() {
        // The owner chain works like this: FragmentProvider returns this fragment,
        // ViewModelStoreOwnerProvider casts it, and the lazy caches it without synchronization.
        // The store, extras and factory producers all read that one delegate, so ViewModelLazy
        // gets a consistent owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(WallpaperItemViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerDelegate);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, ownerDelegate);
        FactoryProvider factoryProducer = new FactoryProvider(this, ownerDelegate);
        viewModelDelegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // Only lambdas are created here; no view, binding or activity is touched until each
        // delegate is first read.
        nativeAdLoadedAction = new ApplyNativeAdAction();
        refreshLayoutDelegate = LazyKt.lazy(new RefreshLayoutProvider());
        recyclerViewDelegate = LazyKt.lazy(new RecyclerViewProvider());
        adapterDelegate = LazyKt.lazy(new AdapterProvider());
    }



    final class ApplyNativeAdAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // Does nothing unless the fragment already holds a native ad and the adapter is a
            // WallpaperAdapter.
            WallpaperItemFragment fragment = WallpaperItemFragment.this;
            v6.b_2 nativeAd = fragment.nativeAd;
            if (nativeAd != null) {
                BindingListAdapter<WallpaperModel, ? extends ViewDataBinding> adapter = fragment.getAdapter();
                WallpaperAdapter wallpaperAdapter;
                if (adapter instanceof WallpaperAdapter) {
                    wallpaperAdapter = (WallpaperAdapter) adapter;
                } else {
                    wallpaperAdapter = null;
                }
                if (wallpaperAdapter != null) {
                    wallpaperAdapter.nativeAd = nativeAd;
                    // The list is resubmitted only when it has at least four items. With three or
                    // fewer, the ad is stored on the adapter but the list is not redrawn from
                    // here.
                    if (wallpaperAdapter.items.size() >= 4) {
                        wallpaperAdapter.submitList(wallpaperAdapter.items);
                    }
                }
            }

            return Unit.INSTANCE;
        }

        ApplyNativeAdAction() {
            super(0);
        }
    }


    final class RefreshLayoutProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return WallpaperItemFragment.bindingOf(WallpaperItemFragment.this).swipeRefreshLayout;
        }

        RefreshLayoutProvider() {
            super(0);
        }
    }

    final class RecyclerViewProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return WallpaperItemFragment.bindingOf(WallpaperItemFragment.this).recyclerView;
        }

        RecyclerViewProvider() {
            super(0);
        }
    }

    final class AdapterProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // requireActivity throws if the fragment is not attached, so the adapter delegate must
            // first be read while attached.
            return new WallpaperAdapter(requireActivity(), false, false, null, 14);
        }

        AdapterProvider() {
            super(0);
        }
    }


    public static final class Companion {

        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the category under KEY_CATEGORY, the key setupList reads back. A null category
         * makes setupList skip both the title and the category.
         */
        public final WallpaperItemFragment newInstance(WallpaperCategory category) {
            WallpaperItemFragment fragment = new WallpaperItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CATEGORY", category);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
