/*
 * Shows the user's favorite wallpapers in a two-column grid, with a banner ad in the flAds
 * container. The constructor builds a lazy view model chain: FragmentProvider hands this fragment
 * to StoreOwnerProvider, and its result sits in one Lazy. That Lazy is shared by the store,
 * factory and extras providers, which ViewModelLazy calls on first access. onViewInitialized binds
 * the list, wires the header's back button, observes the view model's favorite items against the
 * view's lifecycle, and then creates the banner.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AdBannerFactory;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding.WallpaperListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import observer.FavoriteItemsObserver;

import app.apiclient.ViewUtils;

import app.syleto.WallpaperAdapter;

@AndroidEntryPoint
public final class FavoriteFragment extends Hilt_FavoriteFragment
{
    public final int layoutId;
    /**
     * Holds a ViewModelLazy, so no FavoriteViewModel exists until getViewModel is first called.
     */
    public final Lazy viewModelLazy;

    /**
     * Stays null until onViewInitialized creates it.
     */
    public WallpaperAdapter adapter;

    public FavoriteFragment()
    {
        this.layoutId = R.layout.fragment_favorite;

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode adds no locking, so the owner must be resolved from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FavoriteViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, ownerLazy);

        // ViewModelLazy resolves the store, factory and extras only on its first getValue and
        // caches the instance afterwards.
        this.viewModelLazy = new ViewModelLazy(
                viewModelClass,
                viewModelStoreProvider,
                defaultFactoryProvider,
                creationExtrasProvider
        );
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call creates FavoriteViewModel through the fragment's Hilt-wrapped default
        // factory. Later calls return the cached instance.
        return (FavoriteViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewInitialized()
    {
        // A new adapter is built each time the view is set up, tied to the current activity.
        this.adapter = new WallpaperAdapter(requireActivity(), true, false, null, 8);

        WallpaperListBinding binding = (WallpaperListBinding) getBinding();
        EmptyRecyclerView recycler = binding.recycler;
        // The grid shows two items per row.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
        recycler.setHasFixedSize(true);
        ViewUtils.disableItemAnimator(recycler);
        recycler.setAdapter(this.adapter);
        recycler.setEmptyView(binding.emptyView);

        CustomHeader header = binding.layoutHeader;
        Intrinsics.checkNotNullExpressionValue(header, "layoutHeader");
        // Back button of the header pops this fragment
        final class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseFragment.popFragmentBackStack(FavoriteFragment.this, null, 1, null);
                return Unit.INSTANCE;
            }
        }
        // Only the back action is set; the second listener slot stays null.
        header.setOnClickListeners(new BackAction(), null);

        ((FavoriteViewModel)this.getViewModel()).items
                .observe(this.getViewLifecycleOwner(), new FavoriteItemsObserver(this));

        // The banner is created last, after the list and the observer are in place, and the result
        // is kept in adHolder.
        AdBannerFactory adBannerFactory = AdBannerFactory.INSTANCE;
        Context context = requireContext();
        FrameLayout flAds = ((WallpaperListBinding) getBinding()).flAds;
        // A missing container fails here with the "binding.flAds" message instead of failing
        // inside the banner code.
        Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
        this.adHolder = AdBannerFactory.createBanner(adBannerFactory, context, flAds, null, null, 12);
    }
}
