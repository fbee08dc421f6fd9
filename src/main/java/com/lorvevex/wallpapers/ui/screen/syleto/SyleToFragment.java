/*
 * Fragment that shows wallpapers from SyleToViewModel in a two-column grid, with a Lottie loading
 * view, a no-internet layout and a try-again button. The constructor wires a ViewModelLazy from
 * small function objects, and the ViewModel is created on the first getViewModel call.
 * onViewInitialized sets up the RecyclerView and observes the wallpapers LiveData with a
 * ResultObserver tied to the view lifecycle. refresh, from Refreshable, hides the no-internet
 * layout and asks the ViewModel to load.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentTopWallpaperBinding;

import app.ui.helpers.MultiClickListener;

import com.lorvevex.wallpapers.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.apiclient.ViewUtils;

import kotlin.jvm.internal.Reflection;

import app.home.Refreshable;

import kotlin.reflect.KClass;

import app.syleto.WallpaperAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Two-column wallpaper grid; refresh reloads the list unless it already has items.
 */
@AndroidEntryPoint
public final class SyleToFragment extends Hilt_SyleToFragment implements Refreshable {

    public final int layoutRes;
    public WallpaperAdapter adapter;

    /**
     * Resolved on the first getValue. The ViewModelStore comes from this fragment, so the
     * ViewModel lives as long as the fragment's store.
     */
    public final Lazy viewModelLazy;

    public boolean hasItems = false;

    public SyleToFragment() {
        layoutRes = R.layout.fragment_top_wallpaper;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One shared owner lazy feeds the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SyleToViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        // The arguments follow ViewModelLazy's constructor order: class, store producer, factory
        // producer, extras producer.
        viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void onViewInitialized() {
        adapter = new WallpaperAdapter(requireActivity(), true, false, null, 12);

        RecyclerView recyclerView = ((FragmentTopWallpaperBinding) getBinding()).wallpaperList;
        recyclerView.setLayoutManager(
                new GridLayoutManager(recyclerView.getContext(), 2)
        );
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        ViewUtils.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        getViewModel().wallpapers.observe(getViewLifecycleOwner(),
                new ResultObserver(this, 3)
        );

        ((FragmentTopWallpaperBinding) getBinding()).tryAgainButton.setOnClickListener(
                new MultiClickListener(this, 2)
        );
    }

    @Override
    public SyleToViewModel getViewModel() {
        return (SyleToViewModel) viewModelLazy.getValue();
    }




    @Override
    public void showLoading(boolean isLoading) {
        FragmentTopWallpaperBinding binding = (FragmentTopWallpaperBinding) getBinding();

        // true starts the Lottie animation and shows the view; false cancels the animation and
        // hides the view, so a hidden animation does not keep running.
        if (isLoading) {
            binding.lottieLoading.playAnimation();
            ViewUtils.makeVisible(binding.lottieLoading);
        } else {
            binding.lottieLoading.cancelAnimation();
            ViewUtils.hide(binding.lottieLoading);
        }
    }

    @Override
    public void refresh() {
        // No-op while hasItems is true.
        if (hasItems) return;

        // Hidden before the request so the no-internet layout does not stay visible while loading
        // again.
        ViewUtils.hide(((FragmentTopWallpaperBinding) getBinding()).layoutNoInternet);

        getViewModel().loadWallpapers();
    }
}
