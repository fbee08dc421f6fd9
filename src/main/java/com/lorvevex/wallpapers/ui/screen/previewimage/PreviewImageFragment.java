/*
 * Shows a 3D or 4D wallpaper in an OpenGL preview view, with buttons to apply it as the live
 * wallpaper, download it and mark it as a favorite. The constructor builds a ViewModelLazy from
 * the provider lambdas so the PreviewImageViewModel is scoped to this fragment and created on the
 * first getViewModel call. onViewInitialized wires buttons and observers and loads the thumbnail;
 * onPreviewReady runs loadData once, guarded by isLoaded; prepareWallpaper and
 * showWallpaperDetails both go through showPreview, which hands the wallpaper to the renderer once
 * the layout has a size. When the renderer finishes, ThumbAnimator fades the thumbnail out and the
 * buttons in.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lib.wallpaper.MyWallpaperService;

import preview.FavoriteClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.binding.GlPreviewBinding;

import app.apiclient.ViewUtils;

import files.LayerSource;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import lambdas.FavoriteStateObserver;
import lambdas.FragmentResultCallback;
import lambdas.LayerDownloadErrorObserver;

import app.wallpaper.live.GlRendererBase;

import app.ads.ImageBindingAdapters;
import app.ads.RateAppHelper;
import app.ads.DownloadHelper;

import app.wallpaper.WallpaperType;

@AndroidEntryPoint
public final class PreviewImageFragment extends Hilt_PreviewImageFragment {
    /**
     * Injected by Hilt; read when applying to learn which live wallpaper service is current, and
     * getWallpaperInfo yields null when the current wallpaper is not a live one.
     */
    @Inject
    public WallpaperManager wallpaperManager;
    /**
     * Receives the chosen wallpaper's id, type and static layer when applying, and is passed to
     * the rate dialog helper.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    /**
     * Used only in loadData to check whether the device has a rotation vector sensor.
     */
    @Inject
    public SensorManager sensorManager;
    /**
     * Resolves the PreviewImageViewModel on first access through the store, factory and extras
     * providers built in the constructor.
     */
    public final Lazy viewModelLazy;
    public final int layoutId;
    /**
     * Launches the system live wallpaper chooser; it is registered in the constructor because
     * registerForActivityResult must be called during fragment initialization.
     */
    public ActivityResultLauncher<Intent> wallpaperLauncher;
    /**
     * Set by the first loadData call so its favorite, download and sensor checks run once;
     * onPreviewFailed only restores the thumbnail after that.
     */
    public boolean isLoaded;

    public PreviewImageFragment() {
        // The fragment is its own ViewModelStoreOwner: FragmentProvider returns this, and one Lazy
        // built with LazyThreadSafetyMode.NONE, which does no locking, is shared by the store,
        // extras and factory providers.
        PreviewImageFragment$FragmentProvider fragmentProvider = new PreviewImageFragment$FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new PreviewImageFragment$ViewModelStoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreviewImageViewModel.class);
        PreviewImageFragment$ViewModelStoreProvider storeProvider = new PreviewImageFragment$ViewModelStoreProvider(owner);
        PreviewImageFragment$CreationExtrasProvider extrasProvider = new PreviewImageFragment$CreationExtrasProvider(null, owner);
        PreviewImageFragment$FactoryProvider factoryProvider = new PreviewImageFragment$FactoryProvider(this, owner);
        // Nothing is created here; the view model is fetched or built on the first getValue, which
        // is after the fragment has a store.
        viewModelLazy = new ViewModelLazy<PreviewImageViewModel>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        layoutId = com.lorvevex.wallpapers.R.layout.fragment_preview_image;
        wallpaperLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FragmentResultCallback(this, 2));
    }

    /**
     * Gives the wallpaper's id, type and static layer to the GL preview and makes it visible; when
     * rootLayout has not been laid out or a layout is pending, the same steps run on the next
     * layout change instead.
     */
    public final void showPreview(WallpaperModel wallpaper) {
        // The finish callback attached in both branches is what later starts ThumbAnimator, which
        // fades the thumbnail and hides loading.
        View container = ((GlPreviewBinding) getBinding()).rootLayout;
        // The renderer needs the container's final size, so wait for layout if it has not happened yet
        if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested()) {
            ((GlPreviewBinding) getBinding()).wallpaperPreview
                    .setOnFinishRendererTexture(new PreviewImageFragment$RendererFinishAction(this));
            ((GlPreviewBinding) getBinding()).wallpaperPreview
                    .setWallpaper(wallpaper.getId(), wallpaper.getType(), wallpaper.getStaticLayer());
            ((GlPreviewBinding) getBinding()).wallpaperPreview.setVisibility(View.VISIBLE);
            // Loading is shown only for more than one layer URL, and a null list counts as zero: 2
            // URLs show it, 1 or none do not.
            List<String> layers = wallpaper.getLayerUrls();
            if ((layers != null ? layers.size() : 0) > 1) {
                getViewModel().showLoading();
            }
        } else {
            container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first so the setup runs once, not on every later
                    // layout change of the container.
                    view.removeOnLayoutChangeListener(this);
                    PreviewImageFragment.bindingOf(PreviewImageFragment.this).wallpaperPreview
                            .setOnFinishRendererTexture(new PreviewImageFragment$RendererFinishAction(PreviewImageFragment.this));
                    PreviewImageFragment.bindingOf(PreviewImageFragment.this).wallpaperPreview
                            .setWallpaper(wallpaper.getId(), wallpaper.getType(), wallpaper.getStaticLayer());
                    PreviewImageFragment.bindingOf(PreviewImageFragment.this).wallpaperPreview.setVisibility(View.VISIBLE);
                    List<String> layers = wallpaper.getLayerUrls();
                    if ((layers != null ? layers.size() : 0) > 1) {
                        PreviewImageFragment.this.getViewModel().showLoading();
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The GL view and renderer are paused only when a renderer exists; onResume below mirrors
        // this with onResume and onStart.
        GlRendererBase renderer = ((GlPreviewBinding) getBinding()).wallpaperPreview.renderer;
        if (renderer != null) {
            ((GlPreviewBinding) getBinding()).wallpaperPreview.onPause();
            renderer.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GlRendererBase renderer = ((GlPreviewBinding) getBinding()).wallpaperPreview.renderer;
        if (renderer != null) {
            ((GlPreviewBinding) getBinding()).wallpaperPreview.onResume();
            renderer.onStart();
        }
    }

    /**
     * Wires the set/download and favorite buttons, subscribes to the view model's favorite and
     * failure events, and loads the thumbnail for 3D and 4D wallpapers from the fragment
     * arguments.
     */
    @Override
    public void onViewInitialized() {
        GlPreviewBinding binding = (GlPreviewBinding) getBinding();
        FrameLayout btnSetDownload = binding.setDownloadButton;
        // Click action for the set/download button: for 3D and 4D wallpapers it saves id, type and
        // static layer, then either opens the system live wallpaper chooser for MyWallpaperService
        // or, if that service is already current, shows a success toast and offers the rate
        // dialog; other types do nothing.
        final class ApplyWallpaperAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PreviewImageFragment fragment = PreviewImageFragment.this;
                WallpaperManager manager = fragment.wallpaperManager;
                WallpaperInfo wallpaperInfo = manager.getWallpaperInfo();
                Parcelable parcelable = fragment.getParcelableArgument("KEY_WALLPAPER");
                WallpaperModel model;
                if (parcelable instanceof WallpaperModel) {
                    model = (WallpaperModel) parcelable;
                } else {
                    model = null;
                }
                if (model != null) {
                    WallpaperType type = model.getType();
                    switch (type) {
                        case TYPE_3D:
                        case TYPE_4D:
                            {
                                // The three values are written before any context check, so they
                                // are saved even when the fragment has no context and nothing else
                                // happens.
                                fragment.getSharedPreferences().edit().putString("image_id", model.getId()).apply();
                                fragment.getSharedPreferences().edit().putString("background_type", model.getType().getValue()).apply();
                                fragment.getSharedPreferences().edit().putInt("image_static_layer", model.getStaticLayer()).apply();
                                // A null wallpaperInfo, meaning no live wallpaper is set, counts
                                // as not current and leads to the chooser.
                                boolean isCurrentWallpaper = wallpaperInfo != null
                                        && "com.lib.wallpaper.MyWallpaperService".equals(wallpaperInfo.getServiceName());
                                Context context = fragment.getContext();
                                // Without a context, neither the chooser intent nor the toast can
                                // be built, so the action stops here.
                                if (context == null) {
                                    break;
                                }
                                // Our live wallpaper is not active yet: ask the system to set it
                                if (!isCurrentWallpaper) {
                                    ActivityResultLauncher<Intent> launcher = fragment.wallpaperLauncher;
                                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                            new ComponentName(context, MyWallpaperService.class));
                                    // If no activity handles the chooser intent, the exception
                                    // ends the action quietly with no toast.
                                    try {
                                        launcher.launch(intent, null);
                                        break;
                                    } catch (ActivityNotFoundException e) {
                                        break;
                                    }
                                }
                                // Reached only when MyWallpaperService is already the live
                                // wallpaper, so the new preferences are applied without the
                                // chooser.
                                ViewUtils.showToast(fragment, com.lorvevex.wallpapers.R.string.msg_applied_successfully, 4);
                                Context currentContext = fragment.getContext();
                                if (currentContext == null) {
                                    break;
                                }
                                RateAppHelper.INSTANCE.showRateDialogIfNeeded(currentContext, fragment.getSharedPreferences());
                                break;
                            }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }

            public ApplyWallpaperAction() {
                super(0);
            }
        }
        // The debounced listener guards against quick repeated taps starting the apply action more
        // than once.
        ImageBindingAdapters.setDebouncedClickListener(btnSetDownload, 0, new ApplyWallpaperAction(), 1);
        binding.addFavoriteButton.setOnClickListener(new FavoriteClickListener(this));
        BasePreviewViewModel model = getViewModel();
        // Observing with the view lifecycle owner detaches these observers when the view is
        // destroyed, so a recreated view does not add duplicates.
        model.favoriteEvent.observe(getViewLifecycleOwner(), new FavoriteStateObserver(this, 2));
        model.failureEvent.observe(getViewLifecycleOwner(), new LayerDownloadErrorObserver(this, 3));
        // Missing arguments or a parcelable of another type leave wallpaper null, and no thumbnail
        // is loaded.
        Bundle arguments = getArguments();
        WallpaperModel wallpaper = null;
        Parcelable parcelable;
        if (arguments == null) {
            parcelable = null;
        } else {
            parcelable = arguments.getParcelable("KEY_WALLPAPER");
        }
        if (parcelable instanceof WallpaperModel) {
            wallpaper = (WallpaperModel) parcelable;
        }
        if (wallpaper != null) {
            WallpaperType type = wallpaper.getType();
            switch (type) {
                case TYPE_3D:
                case TYPE_4D:
                    {
                        // Thumbnail shown with a cross-fade while the GL preview prepares;
                        // DiskCacheStrategy.NONE keeps Glide from writing it to the disk cache.
                        RequestBuilder<Drawable> request = Glide.with(((GlPreviewBinding) getBinding()).thumbImage)
                                .load(wallpaper.getThumbUrl());
                        request.transition(DrawableTransitionOptions.withCrossFade())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(((GlPreviewBinding) getBinding()).thumbImage);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void onPreviewReady() {
        loadData();
    }

    public void loadData() {
        // Guard making loadData idempotent: only the first call does work, later calls return at
        // once.
        if (!isLoaded) {
            isLoaded = true;
            Parcelable parcelable = getParcelableArgument("KEY_WALLPAPER");
            WallpaperModel model;
            if (parcelable instanceof WallpaperModel) {
                model = (WallpaperModel) parcelable;
            } else {
                model = null;
            }
            if (model != null) {
                WallpaperType type = model.getType();
                switch (type) {
                    case TYPE_3D:
                    case TYPE_4D:
                        // Both checks run only for 3D and 4D wallpapers; other types skip to the
                        // sensor check.
                        getViewModel().loadFavoriteState(model);
                        getViewModel().checkDownloaded(model);
                        break;
                    default:
                        break;
                }
            }
            // Without a rotation vector sensor the user gets a toast, but loading is not stopped.
            if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
                ViewUtils.showToast(this, com.lorvevex.wallpapers.R.string.msg_not_support_rotation_sensor, 2);
            }
        }
    }

    @Override
    public void onPreviewFailed() {
        // Before loadData has run, a failure leaves the thumbnail as it is.
        if (isLoaded) {
            ViewUtils.makeVisible(((GlPreviewBinding) getBinding()).thumbImage);
        }
    }

    /**
     * Static accessor the anonymous layout listener and ThumbAnimator use to reach this fragment's
     * binding.
     */
    public static final GlPreviewBinding bindingOf(PreviewImageFragment fragment) {
        return (GlPreviewBinding) fragment.getBinding();
    }

    @Override
    public void showWallpaper(WallpaperModel wallpaper) {
        // With too little free space, only the storage-full toast is shown; otherwise the network
        // dialog is shown with SaveWallpaperAction, and a detached fragment without a context does
        // nothing.
        if (DownloadHelper.INSTANCE.hasEnoughFreeSpace()) {
            Context context = getContext();
            if (context != null) {
                final class SaveWallpaperAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        PreviewImageViewModel model = PreviewImageFragment.this.getViewModel();
                        // The target folder is built from the wallpaper type and id, then passed
                        // with the model to downloadWallpaper.
                        String folder = LayerSource.createFolderBackground(PreviewImageFragment.this.getContext(),
                                wallpaper.getType(), wallpaper.getId());
                        model.downloadWallpaper(wallpaper, folder);
                        return Unit.INSTANCE;
                    }

                    public SaveWallpaperAction() {
                        super(0);
                    }
                }
                ViewUtils.showNetworkDialog(context, new SaveWallpaperAction());
            }
        } else {
            ViewUtils.showToast(this, com.lorvevex.wallpapers.R.string.storage_full, 2);
        }
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy; later calls return
     * the same instance.
     */
    @Override
    public PreviewImageViewModel getViewModel() {
        return (PreviewImageViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Plays and shows the loading animation, or pauses and hides it, so it does not keep running
     * while hidden.
     */
    @Override
    public void showLoading(boolean isLoading) {
        GlPreviewBinding binding = (GlPreviewBinding) getBinding();
        if (isLoading) {
            binding.loadingAnimation.playAnimation();
            ViewUtils.makeVisible(binding.loadingAnimation);
        } else {
            binding.loadingAnimation.pauseAnimation();
            ViewUtils.hide(binding.loadingAnimation);
        }
    }

    /**
     * Both this and showWallpaperDetails go through showPreview, so they share the wait-for-layout
     * logic.
     */
    @Override
    public void prepareWallpaper(WallpaperModel wallpaper) {
        showPreview(wallpaper);
    }

    @Override
    public void showWallpaperDetails(WallpaperModel wallpaper) {
        showPreview(wallpaper);
    }
}
