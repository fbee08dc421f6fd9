/*
 * Previews a video wallpaper in the player that the binding holds, and lets the user favourite it,
 * download it or set it as the live wallpaper. onViewInitialized reads the fragment arguments,
 * loads the stored copy of the wallpaper on an IO thread and delivers it on the main thread, and
 * wires the buttons. observeViewModel connects the view model's LiveData to this fragment.
 * onPreviewReady starts playback once. prepareWallpaper and showWallpaperDetails both end in
 * applyLiveWallpaper, which saves the wallpaper id to preferences and then either confirms with a
 * toast or opens the system live wallpaper chooser.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.binding.VideoPlayerBinding;

import handlers.LogErrorConsumer;
import app.support.ViewModelCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lib.wallpaper.video.VideoLiveWallpaper;

import consumers.StoredWallpaperConsumer;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.apiclient.ViewUtils;

import files.LayerSource;

import app.ads.DownloadHelper;
import app.ads.ImageBindingAdapters;
import app.ads.RateAppHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import app.wallpapers.wrappers.DelegateListener;

import preview.DownloadClickAction;
import preview.FavoriteClickListener;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import repository.WallpaperCallable;


/**
 * The injected fields are filled in by inject() during onAttach, so code that reads them before
 * attach reaches the uninitialized-property checks instead.
 */
@AndroidEntryPoint
public final class PreviewVideoFragment extends Hilt_PreviewVideoFragment {
    /**
     * Holds the create factory that builds new instances with their argument bundle.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on the first getViewModel call through the supplier chain built in the constructor.
     */
    public final Lazy viewModelLazy;
    @Inject
    public WallpaperManager wallpaperManager;
    @Inject
    public SharedPreferences preferences;
    /**
     * Registered in the constructor, because the activity result API requires registration before
     * the fragment is created. Results go to WallpaperPickerResultCallback.
     */
    public ActivityResultLauncher<Intent> wallpaperPickerLauncher;
    /**
     * Copied from the KEY_IS_TRANSITION_FRAGMENT argument in onViewInitialized, and false when
     * there are no arguments.
     */
    public boolean isTransitionFragment;
    public final int layoutId;

    public PreviewVideoFragment() {
        this.layoutId = R.layout.fragment_preview_video;
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Thread-safety mode NONE adds no locking, so the owner must be resolved on one thread,
        // the main thread for fragment view models. The store, extras and factory suppliers all
        // share this single Lazy, so the owner is looked up once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreviewVideoViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(ownerLazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(null, ownerLazy);
        DefaultFactorySupplier factorySupplier = new DefaultFactorySupplier(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        this.wallpaperPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperPickerResultCallback(this));
    }

    /**
     * Without a player the method returns before any loading state or button change. Otherwise it
     * shows the thumbnail loading state, loads a source into the player, and reveals the favourite
     * and download buttons.
     */
    public final void startPlayback() {
        Player videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        if (videoPlayer == null) {
            return;
        }
        showThumbnailLoading();
        // The stored copy wins over the argument once it has loaded.
        WallpaperModel wallpaperModel = getViewModel().wallpaperData.getValue();
        // The stored copy may still be loading when the page is first shown: use the argument.
        if (wallpaperModel == null) wallpaperModel = (WallpaperModel) getParcelableArgument("KEY_WALLPAPER");
        if (wallpaperModel != null) {
            // Prefer the preview video, fall back to the full wallpaper url
            String videoPreviewUrl = wallpaperModel.getVideoPreviewUrl();
            // Example: a model with a null preview url and a wallpaper url set plays the wallpaper
            // url. If both urls are null, no media item is set and the player is not prepared.
            if (videoPreviewUrl == null) {
                videoPreviewUrl = wallpaperModel.getWallpaperUrl();
                if (videoPreviewUrl != null) {
                    videoPlayer.setMediaItem(MediaItem.fromUri(videoPreviewUrl));
                    videoPlayer.prepare();
                }
            } else {
                videoPlayer.setMediaItem(MediaItem.fromUri(videoPreviewUrl));
                videoPlayer.prepare();
            }
        }
        // The buttons are revealed even when no media item was set above.
        AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).addFavoriteButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.btnAddFavorite");
        ViewUtils.makeVisible(appCompatImageView);
        FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.btnSetDownload");
        ViewUtils.makeVisible(frameLayout);
    }

    public final void showThumbnailLoading() {
        // Delegates the loading state to the view model, then shows the thumbnail and blocks the
        // download button.
        getViewModel().showLoading();
        AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).thumbImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageThumbnail");
        ViewUtils.makeVisible(appCompatImageView);
        ((VideoPlayerBinding) getBinding()).setDownloadButton.setEnabled(false);
        ((VideoPlayerBinding) getBinding()).setDownloadButton.setAlpha(0.5f);
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it stores the wallpaper id in
     * preferences and then branches on whether the video service is already the active live
     * wallpaper.
     */
    public final void applyLiveWallpaper(final WallpaperModel wallpaperModel) {
        Context context = getContext();
        if (context != null) {
            PreviewVideoViewModel viewModel = getViewModel();
            // apply() writes asynchronously, but the in-memory value is visible at once to readers
            // in the same process.
            viewModel.preferences.edit().putString("video_id", wallpaperModel.getId()).apply();
            WallpaperManager manager = this.wallpaperManager;
            if (manager == null) {
                // Reached only if Hilt injection has not run yet.
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                throw null;
            }
            // WallpaperManager returns null here when the current wallpaper is not a live
            // wallpaper, which leads to the chooser path below.
            WallpaperInfo wallpaperInfo = manager.getWallpaperInfo();
            // The video wallpaper service is already active, so the new video is picked up from preferences
            if (wallpaperInfo != null && Intrinsics.areEqual(wallpaperInfo.getServiceName(), "com.lib.wallpaper.video.VideoLiveWallpaper")) {
                // This path returns without opening the chooser. The rate dialog needs a context
                // that is still attached.
                ViewUtils.showToast(this, R.string.msg_applied_successfully, 4);
                Context currentContext = getContext();
                if (currentContext != null) {
                    RateAppHelper rateAppHelper = RateAppHelper.INSTANCE;
                    SharedPreferences sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    rateAppHelper.showRateDialogIfNeeded(currentContext, sharedPreferences);
                    return;
                }
                return;
            }
            // Asks the system live wallpaper chooser to preselect this app's VideoLiveWallpaper
            // service.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
            // If no activity handles the intent, the exception is caught and nothing further
            // happens.
            try {
                this.wallpaperPickerLauncher.launch(intent, null);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is prepared in startPlayback, so here playback is only resumed, not started
        // from scratch.
        Player videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        // Calls setPlayWhenReady(true) only when a player exists and is ready.
        if (videoPlayer != null && videoPlayer.getPlaybackState() == Player.STATE_READY) {
            videoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing through playWhenReady keeps the loaded media, so onStart can resume it without
        // preparing again.
        Player videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        // Calls setPlayWhenReady(false) only when a player exists and is playing.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onViewInitialized() {
        Bundle bundle = getArguments();
        boolean isTransition = false;
        if (bundle != null) {
            isTransition = bundle.getBoolean("KEY_IS_TRANSITION_FRAGMENT", false);
        }
        this.isTransitionFragment = isTransition;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no wallpaper argument, neither the stored-copy query nor the favourite state
            // load runs, but the click listeners are still attached below.
            WallpaperModel wallpaper = arguments.getParcelable("KEY_WALLPAPER");
            if (wallpaper != null) {
                PreviewVideoViewModel viewModel = getViewModel();
                // requireContext throws if the fragment is not attached at this point.
                Context context = requireContext();
                WallpaperCallable callable = new WallpaperCallable(viewModel.repository, wallpaper);
                // The query runs on an IO thread and its result is handled on the main thread. The
                // disposable is handed to the view model so that it lives and is disposed with the
                // view model's other subscriptions. Errors go to LogErrorConsumer.
                viewModel.addDisposable(Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoredWallpaperConsumer(context, viewModel, 2), LogErrorConsumer.INSTANCE));
                getViewModel().loadFavoriteState(wallpaper);
            }
        }
        FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.btnSetDownload");
        // The download button gets a debounced listener, so rapid repeated taps are filtered. The
        // favourite button gets a plain listener.
        ImageBindingAdapters.setDebouncedClickListener(frameLayout, 0, new DownloadClickAction(this), 1);
        ((VideoPlayerBinding) getBinding()).addFavoriteButton.setOnClickListener(new FavoriteClickListener(this));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        BasePreviewViewModel viewModel = getViewModel();
        // Both observers are bound to the view lifecycle, so LiveData removes them when the view
        // is destroyed and re-adds them on a new view.
        viewModel.wallpaperData.observe(getViewLifecycleOwner(), new DelegateListener(this, 5));
        SingleEventLiveData favoriteEvent = viewModel.favoriteEvent;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        favoriteEvent.observe(owner, new ViewModelCallback(this));
    }

    @Override
    public void onPreviewReady() {
        // While the flag stays true, later calls are no-ops, so startPlayback runs only on the
        // first ready signal.
        if (!this.isPreviewVisible) {
            this.isPreviewVisible = true;
            startPlayback();
        }
    }

    @Override
    public void prepareWallpaper(WallpaperModel wallpaperModel) {
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
        // The base handling runs before the wallpaper is applied.
        super.prepareWallpaper(wallpaperModel);
        applyLiveWallpaper(wallpaperModel);
    }

    @Override
    public void showWallpaperDetails(WallpaperModel wallpaperModel) {
        // The paths are written into the object that wallpaperData already holds, without setting
        // a new value, so LiveData observers are not notified of the change. When nothing has
        // loaded yet, the paths are skipped but the wallpaper is still applied.
        WallpaperModel current = getViewModel().wallpaperData.getValue();
        if (current != null) {
            // The paths come from the type and id of the argument, not of the held value.
            current.setLocalPath(LayerSource.getWallpaperPath(getContext(), wallpaperModel.getType(), wallpaperModel.getId()));
            String thumbnailPath = LayerSource.getThumbnailPath(getContext(), wallpaperModel.getType(), wallpaperModel.getId());
            Intrinsics.checkNotNullExpressionValue(thumbnailPath, "getThumbnailPath(context\u2026paper.type, wallpaper.id)");
            current.setThumbUrl(thumbnailPath);
            current.setVideoPreviewUrl(LayerSource.getVideoPreviewPath(getContext(), wallpaperModel.getType(), wallpaperModel.getId()));
        }
        applyLiveWallpaper(wallpaperModel);
    }

    @Override
    public void showWallpaper(final WallpaperModel wallpaper) {
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        // Without enough free space the user sees a storage-full toast and no network dialog.
        if (DownloadHelper.INSTANCE.hasEnoughFreeSpace()) {
            Context context = getContext();
            if (context != null) {
                // Runs only if the user goes on from the network dialog. It creates the background
                // folder for this wallpaper's type and id and starts the download through the view
                // model.
                final class StartDownloadAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        BasePreviewViewModel viewModel = PreviewVideoFragment.this.getViewModel();
                        // The context is read again when the action runs, which can differ from
                        // the context that was checked before the dialog opened.
                        String folder = LayerSource.createFolderBackground(PreviewVideoFragment.this.getContext(), wallpaper.getType(), wallpaper.getId());
                        Intrinsics.checkNotNullExpressionValue(folder, "createFolderBackground(c\u2026paper.type, wallpaper.id)");
                        viewModel.downloadWallpaper(wallpaper, folder);
                        return Unit.INSTANCE;
                    }

                    public StartDownloadAction() {
                        super(0);
                    }
                }
                ViewUtils.showNetworkDialog(context, new StartDownloadAction());
            }
        } else {
            ViewUtils.showToast(this, R.string.storage_full, 2);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void showLoading(boolean isLoading) {
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) getBinding();
        if (isLoading) {
            // The Lottie animation is paused, not cancelled, when hidden, so it continues from the
            // same frame when shown again.
            videoPlayerBinding.loadingAnimation.playAnimation();
            LottieAnimationView lottieAnimationView = videoPlayerBinding.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLoading");
            ViewUtils.makeVisible(lottieAnimationView);
            return;
        }
        videoPlayerBinding.loadingAnimation.pauseAnimation();
        LottieAnimationView lottieAnimationView = videoPlayerBinding.loadingAnimation;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLoading");
        ViewUtils.hide(lottieAnimationView);
    }

    @Override
    public void onPreviewFailed() {
        // The favourite and set/download buttons are hidden only when a player exists.
        if (((VideoPlayerBinding) getBinding()).playerView.getPlayer() != null) {
            AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).addFavoriteButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.btnAddFavorite");
            ViewUtils.makeInvisible(appCompatImageView);
            FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.btnSetDownload");
            ViewUtils.makeInvisible(frameLayout);
        }
    }

    @Override
    public PreviewVideoViewModel getViewModel() {
        // The first call creates the view model or reuses the one in the fragment's
        // ViewModelStore. The fragment must already be attached, because the store cannot be
        // reached from a detached fragment.
        return (PreviewVideoViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The wallpaper and the transition flag travel in the argument bundle, so they survive
         * fragment recreation and are read back in onViewInitialized.
         */
        public final PreviewVideoFragment create(WallpaperModel wallpaperModel, boolean isTransitionFragment) {
            Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaper");
            PreviewVideoFragment previewVideoFragment = new PreviewVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WALLPAPER", wallpaperModel);
            bundle.putBoolean("KEY_IS_TRANSITION_FRAGMENT", isTransitionFragment);
            previewVideoFragment.setArguments(bundle);
            return previewVideoFragment;
        }
    }
}
