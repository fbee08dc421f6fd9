/*
 * Shows a 4K wallpaper preview and lets the user favorite it, set it or save it. The constructor
 * registers two result launchers and wires a ViewModelLazy from the provider functions, so the
 * view model is created when getViewModel first reads it. Once the preview view is laid out,
 * loadPreview draws the thumbnail with Glide and prepareWallpaper loads the full image on an IO
 * thread. Observers on the view model's LiveData then drive the UI callbacks. Saving checks
 * permission, free space, a gallery directory and a wallpaper path, then zips three parallel save
 * tasks.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import ads.InterstitialAdManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import animation.AnimationEndListener;
import com.lorvevex.wallpapers.base.NoOpAction;
import app.binding.WallpaperDetailBinding;
import callbacks.ErrorObserver;
import actions.HideLoadingAction;
import callbacks.PreviewStateObserver;
import listeners.ShowLoadingConsumer;
import callbacks.ResultZipper;
import app.ui.helpers.MultiClickListener;
import app.ui.helpers.PreviewMenuClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.widget.SetWallpaperMenu;
import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

import dagger.hilt.android.AndroidEntryPoint;

import files.LayerSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import handlers.PrepareSuccessHandler;
import app.ads.DownloadHelper;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.wallpapers.wrappers.DelegateListener;
import app.wallpapers.wrappers.ListenerAdapter;
import app.wallpapers.wrappers.TaskRunner;
import app.adapters.PreviewCallbackAdapter;
import app.adapters.WallpaperCallbackAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import preview.FavoriteClickListener;
import preview.PreviewLoadListener;
import preview.AppSettingsContract;
import preview.PreviewTarget;
import androidx.core.view.ViewCompat;
import kotlin.reflect.KClass;
import repo.BitmapLoadTask;
import repo.GalleryImageTask;
import repo.LocalImageTask;
import repo.RemoteImageTask;
import repository.WallpaperRepository;
import app.ui.FragmentCallbackAdapter;
import app.support.PreviewCallback;
import app.wallpaper.WallpaperType;
import app.apiclient.ViewUtils;

@AndroidEntryPoint
public final class PreviewImage4KFragment extends Hilt_PreviewImage4KFragment {
    /**
     * getLayoutId returns this layout resource.
     */
    public final int layoutId = R.layout.fragment_preview_image_4k;
    /**
     * The three injected fields are set by inject during onAttach, so they are null before the
     * fragment is attached.
     */
    @Inject
    public WallpaperManager wallpaperManager;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public InterstitialAdManager interstitialUtils;
    /**
     * Requests the storage write permission. The result goes to a PreviewStateObserver built with
     * this fragment.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher;
    public ActivityResultLauncher<Integer> activityResultLauncher;
    public final Lazy viewModelLazy;

    /**
     * The launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the fragment is created.
     */
    public PreviewImage4KFragment() {
        this.storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PreviewStateObserver(this, 4));
        this.activityResultLauncher = registerForActivityResult(new AppSettingsContract(), new FragmentCallbackAdapter(this));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is resolved lazily with no synchronization. All three providers share
        // this one Lazy, so the owner is looked up at most once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreviewImage4KViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        // No view model exists yet. It is created or fetched from the store the first time
        // getViewModel reads this lazy.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the injected ad manager, or throws UninitializedPropertyAccessException if injection
     * has not run. That call always throws, so the throw null after it is never reached.
     */
    public final InterstitialAdManager getInterstitialUtils() {
        InterstitialAdManager interstitialAdManager = this.interstitialUtils;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialUtils");
        throw null;
    }

    @Override
    public PreviewImage4KViewModel getViewModel() {
        return (PreviewImage4KViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewInitialized() {
        // Wires the click listeners and turns on touch for the preview before any loading starts.
        WallpaperDetailBinding wallpaperDetailBinding = (WallpaperDetailBinding) getBinding();
        wallpaperDetailBinding.addFavoriteButton.setOnClickListener(new FavoriteClickListener(this));
        wallpaperDetailBinding.setDownloadButton.setOnClickListener(new MultiClickListener(this, 1));
        wallpaperDetailBinding.wallpaperPreview.setEnableTouch(true);
        wallpaperDetailBinding.setWallpaperMenu.setOnMenuItemClickListener(new PreviewMenuClickListener(this, 1));
        View view = ((WallpaperDetailBinding) getBinding()).wallpaperPreview;
        Intrinsics.checkNotNullExpressionValue(view, "binding.wpPreview");
        // Until the preview has been laid out, defer loading to its first layout pass.
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested()) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override // android.view.View.OnLayoutChangeListener
                public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNullParameter(changedView, "view");
                    // The listener removes itself, so loading runs on the first layout change
                    // only.
                    changedView.removeOnLayoutChangeListener(this);
                    PreviewImage4KFragment.loadPreview(PreviewImage4KFragment.this);
                    Bundle arguments = PreviewImage4KFragment.this.getArguments();
                    // The thumbnail load has already run at this point. Only the full-image load
                    // is skipped when arguments are missing or mark this as a transition fragment.
                    if (arguments == null || arguments.getBoolean("KEY_IS_TRANSITION_FRAGMENT")) {
                        return;
                    }
                    PreviewImage4KFragment.this.prepareWallpaper();
                }
            });
            return;
        }
        // The view is already laid out, so the same loading steps run at once.
        loadPreview(this);
        Bundle arguments = this.getArguments();
        if (arguments == null || arguments.getBoolean("KEY_IS_TRANSITION_FRAGMENT")) {
            return;
        }
        prepareWallpaper();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        final PreviewImage4KViewModel viewModel = getViewModel();
        // Each observer is bound to the view lifecycle owner. It stops receiving updates when the
        // view is destroyed, and a recreated view registers fresh observers.
        viewModel.favoriteEvent.observe(getViewLifecycleOwner(), new DelegateListener(this, 4));
        viewModel.bitmapLiveData.observe(getViewLifecycleOwner(), new PreviewCallbackAdapter(viewModel, this));
        viewModel.previewLiveData.observe(getViewLifecycleOwner(), new PreviewCallback(this, 4));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), new ErrorObserver(this));
    }

    @Override
    public void showWallpaper(WallpaperModel wallpaperModel) {
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        // Saves at once if write permission is already held. Otherwise the request is launched,
        // and the launcher's callback decides what follows.
        if (DownloadHelper.INSTANCE.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveWallpaper();
        } else {
            this.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }

    @Override
    public void onPreviewReady() {
        // isPreviewVisible makes only the first ready signal start prepareWallpaper. Later calls
        // return early.
        if (this.isPreviewVisible) {
            return;
        }
        this.isPreviewVisible = true;
        prepareWallpaper();
    }

    /**
     * This method is static so the layout listener can call it with the fragment. A missing
     * argument, or one that is not a WallpaperModel, does nothing. Otherwise it loads the favorite
     * state and asks Glide for the thumbnail as a bitmap with automatic disk caching.
     * PreviewLoadListener receives the load results, and PreviewTarget draws the bitmap into the
     * preview view.
     */
    public static final void loadPreview(PreviewImage4KFragment fragment) {
        Parcelable parcelableArgument = fragment.getParcelableArgument("KEY_WALLPAPER");
        WallpaperModel wallpaperModel = null;
        if (parcelableArgument instanceof WallpaperModel) {
            wallpaperModel = (WallpaperModel) parcelableArgument;
        }
        if (wallpaperModel == null) {
            return;
        }
        fragment.getViewModel().loadFavoriteState(wallpaperModel);
        RequestBuilder requestBuilder = Glide.with(((WallpaperDetailBinding) fragment.getBinding()).wallpaperPreview).asBitmap().load(wallpaperModel.getThumbUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).listener(new PreviewLoadListener(fragment));
        Wallpaper4KPreview wallpaper4KPreview = ((WallpaperDetailBinding) fragment.getBinding()).wallpaperPreview;
        PreviewTarget target = new PreviewTarget(wallpaper4KPreview);
        requestBuilder.into(target);
    }

    public final void prepareWallpaper() {
        // Loading is shown before the argument and context checks.
        getViewModel().showLoading();
        Parcelable parcelableArgument = getParcelableArgument("KEY_WALLPAPER");
        WallpaperModel wallpaperModel = null;
        if (parcelableArgument instanceof WallpaperModel) {
            wallpaperModel = (WallpaperModel) parcelableArgument;
        }
        if (wallpaperModel == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        PreviewImage4KViewModel viewModel = getViewModel();
        String wallpaperUrl = wallpaperModel.getWallpaperUrl();
        // BitmapLoadTask loads the full-size image on the IO scheduler. The result reaches
        // PrepareSuccessHandler on the main thread, errors go to ListenerAdapter, and the
        // subscription is passed to the view model through addDisposable.
        viewModel.addDisposable(Observable.fromCallable(new BitmapLoadTask(context, wallpaperUrl, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PrepareSuccessHandler(viewModel), new ListenerAdapter(viewModel)));
    }

    @Override
    public void prepareWallpaper(WallpaperModel wallpaperModel) {
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        ViewUtils.showToast(this, R.string.msg_wallpaper_downloaded, 3);
    }

    @Override
    public void showWallpaperDetails(WallpaperModel wallpaperModel) {
        ViewUtils.showToast(this, R.string.msg_wallpaper_download_success, 4);
    }

    /**
     * To show the menu, it starts one full height below its place and animates to zero offset over
     * 400 ms. For example, a 300 px tall menu moves from translationY 300 to 0.
     */
    public final void toggleSetWallpaperMenu() {
        SetWallpaperMenu setWallpaperMenu = ((WallpaperDetailBinding) getBinding()).setWallpaperMenu;
        // A visible menu is dismissed and a hidden one slides in.
        if (setWallpaperMenu.getVisibility() == View.VISIBLE) {
            setWallpaperMenu.dismiss();
            return;
        }
        setWallpaperMenu.setVisibility(View.VISIBLE);
        setWallpaperMenu.setTranslationY(setWallpaperMenu.getHeight());
        setWallpaperMenu.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(0.0f).setDuration(400L).setListener(new AnimationEndListener(NoOpAction.INSTANCE)).start();
    }

    public final void saveWallpaper() {
        // Low free space shows a toast and stops here. Every later guard (no model, no context, no
        // directory, no wallpaper path) returns without any message.
        if (!DownloadHelper.INSTANCE.hasEnoughFreeSpace()) {
            ViewUtils.showToast(this, R.string.storage_full, 2);
            return;
        }
        Parcelable parcelableArgument = getParcelableArgument("KEY_WALLPAPER");
        WallpaperModel wallpaperModel = null;
        if (parcelableArgument instanceof WallpaperModel) {
            wallpaperModel = (WallpaperModel) parcelableArgument;
        }
        if (wallpaperModel == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The gallery target is a subfolder of the public DCIM directory. It is used if it exists
        // or can be created; otherwise saving stops.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String directoryPath = null;
        if (externalStoragePublicDirectory != null) {
            File file = new File(externalStoragePublicDirectory, "VideoWallpaper");
            if (file.exists() || file.mkdirs()) {
                directoryPath = file.getAbsolutePath();
            }
        }
        if (directoryPath == null) {
            return;
        }
        // LayerSource gives the file path for this id under the 4K type. A null path ends the
        // save.
        String wallpaperPath = LayerSource.getWallpaperPath(context, WallpaperType.TYPE_4K, wallpaperModel.getId());
        if (wallpaperPath == null) {
            return;
        }
        PreviewImage4KViewModel viewModel = getViewModel();
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context_.applicationContext");
        final WallpaperRepository wallpaperRepository = viewModel.repository;
        String wallpaperUrl = wallpaperModel.getWallpaperUrl();
        // The three save steps run in parallel and are combined once all have finished.
        Observable saveStream = wallpaperUrl == null ? Observable.error(new Throwable()) : Observable.zip(Observable.fromCallable(new LocalImageTask(wallpaperRepository, wallpaperModel, wallpaperPath, ".png")).subscribeOn(Schedulers.io()), Observable.fromCallable(new RemoteImageTask(wallpaperRepository, wallpaperUrl, wallpaperPath, wallpaperModel, ".png")).subscribeOn(Schedulers.io()), Observable.fromCallable(new GalleryImageTask(wallpaperModel, directoryPath, ".png", wallpaperRepository, wallpaperUrl)).subscribeOn(Schedulers.io()), ResultZipper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).flatMap(new TaskRunner(applicationContext, wallpaperModel, 4));
        Intrinsics.checkNotNullExpressionValue(saveStream, "zip(\n            Observa\u2026\n            })\n        }");
        // Loading is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal.
        viewModel.addDisposable(saveStream.doOnSubscribe(new ShowLoadingConsumer(viewModel, 6)).doFinally(new HideLoadingAction(viewModel, 4)).subscribe(new WallpaperCallbackAdapter(viewModel, 5), new PreviewStateObserver(viewModel, 5)));
        // reportDownload runs as soon as the stream is subscribed, before any save task has
        // finished, and even on the null-URL error path.
        viewModel.reportDownload(wallpaperModel.getId());
    }

    @Override
    public void showLoading(boolean isLoading) {
        WallpaperDetailBinding wallpaperDetailBinding = (WallpaperDetailBinding) getBinding();
        // When isLoading is false the loading animation is hidden; otherwise it is shown.
        if (!isLoading) {
            // The animation is paused before the view is hidden, and played again before it is
            // shown.
            wallpaperDetailBinding.loadingAnimation.pauseAnimation();
            LottieAnimationView lottieAnimationView = wallpaperDetailBinding.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLoading");
            ViewUtils.hide(lottieAnimationView);
            return;
        }
        wallpaperDetailBinding.loadingAnimation.playAnimation();
        LottieAnimationView lottieAnimationView = wallpaperDetailBinding.loadingAnimation;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLoading");
        ViewUtils.makeVisible(lottieAnimationView);
    }

    @Override
    public void onPreviewFailed() {
        // Once a preview has been shown, a later failure leaves the buttons alone. Before that,
        // the set/download and favorite buttons are hidden.
        if (this.isPreviewVisible) {
            return;
        }
        WallpaperDetailBinding wallpaperDetailBinding = (WallpaperDetailBinding) getBinding();
        FrameLayout frameLayout = wallpaperDetailBinding.setDownloadButton;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "btnSetDownload");
        ViewUtils.hide(frameLayout);
        AppCompatImageView appCompatImageView = wallpaperDetailBinding.addFavoriteButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnAddFavorite");
        ViewUtils.hide(appCompatImageView);
    }

    @Override
    public void onDestroyView() {
        // Both launchers are unregistered before the base teardown, which releases their result
        // callbacks.
        this.activityResultLauncher.unregister();
        this.storagePermissionLauncher.unregister();
        super.onDestroyView();
    }
}
