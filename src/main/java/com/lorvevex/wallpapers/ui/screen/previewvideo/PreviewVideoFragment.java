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

import callbacks.RxErrorHandlers;
import app.support.ViewModelCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lib.wallpaper.video.VideoLiveWallpaper;

import consumers.SaveResultConsumer;

import dagger.hilt.android.AndroidEntryPoint;

import ed.i_2;
import ed.j_2;
import ed.w_2;

import app.apiclient.ViewUtils;

import files.LayerSource;

import app.ads.DownloadHelper;
import app.ads.ImageBindingAdapters;
import app.ads.RateAppHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import app.wallpapers.wrappers.DelegateListener;

import preview.DownloadClickAction;
import preview.FavoriteClickListener;

import q4.d1_2;
import q4.t1_2;
import q4.z_2;

import repository.WallpaperCallable;
import repository.WallpaperRepository;

import tc.f_2;
import tc.g_2;

@AndroidEntryPoint
public final class PreviewVideoFragment extends Hilt_PreviewVideoFragment {
    public static final Factory2 FACTORY = new Factory2(null);
    /**
     * The view model is built on first getViewModel() call, scoped to this fragment's own store.
     */
    public final f_2 viewModelLazy;
    @Inject
    public WallpaperManager wallpaperManager;
    @Inject
    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> wallpaperPickerLauncher;
    public boolean isTransitionFragment;
    public final int layoutId;

    public PreviewVideoFragment() {
        this.layoutId = R.layout.fragment_preview_video;
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        f_2 ownerLazy = g_2.a(3, new StoreOwnerSupplier(fragmentSupplier));
        kd.c_2 viewModelClass = w_2.a(PreviewVideoViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(ownerLazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(null, ownerLazy);
        DefaultFactorySupplier factorySupplier = new DefaultFactorySupplier(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        this.wallpaperPickerLauncher = a0(new c.d_2(), new z_2(this));
    }

    /**
     * Does nothing without a player. Otherwise the buttons are shown even when neither URL is set
     * and no media is loaded.
     */
    public final void startPlayback() {
        t1_2 videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        if (videoPlayer == null) {
            return;
        }
        // Thumbnail and loading state go up before the media is set, so they cover the gap until
        // the preview is ready.
        showThumbnailLoading();
        WallpaperModel wallpaperModel = getViewModel().wallpaperData.d();
        if (wallpaperModel != null) {
            // Prefer the preview video, fall back to the full wallpaper url
            String videoPreviewUrl = wallpaperModel.getVideoPreviewUrl();
            if (videoPreviewUrl == null) {
                videoPreviewUrl = wallpaperModel.getWallpaperUrl();
                if (videoPreviewUrl != null) {
                    videoPlayer.N(d1_2.c(videoPreviewUrl));
                    videoPlayer.b();
                }
            } else {
                videoPlayer.N(d1_2.c(videoPreviewUrl));
                videoPlayer.b();
            }
        }
        AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).addFavoriteButton;
        i_2.d(appCompatImageView, "binding.btnAddFavorite");
        ViewUtils.makeVisible(appCompatImageView);
        FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
        i_2.d(frameLayout, "binding.btnSetDownload");
        ViewUtils.makeVisible(frameLayout);
    }

    /**
     * Dims the download button to half alpha and disables it; nothing here turns it back on.
     */
    public final void showThumbnailLoading() {
        getViewModel().showLoading();
        AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).thumbImage;
        i_2.d(appCompatImageView, "binding.imageThumbnail");
        ViewUtils.makeVisible(appCompatImageView);
        ((VideoPlayerBinding) getBinding()).setDownloadButton.setEnabled(false);
        ((VideoPlayerBinding) getBinding()).setDownloadButton.setAlpha(0.5f);
    }

    /**
     * Nothing happens without a context. The video id is saved before the service check, so both
     * branches see the new id.
     */
    public final void applyLiveWallpaper(final WallpaperModel wallpaperModel) {
        Context context = n();
        if (context != null) {
            PreviewVideoViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.preferences.edit().putString("video_id", wallpaperModel.getId()).apply();
            WallpaperManager wallpaperManager2 = this.wallpaperManager;
            // A missing injected manager throws here rather than failing later.
            if (wallpaperManager2 == null) {
                i_2.k("wallpaperManager");
                throw null;
            }
            WallpaperInfo wallpaperInfo = wallpaperManager2.getWallpaperInfo();
            // The video wallpaper service is already active, so the new video is picked up from preferences
            if (wallpaperInfo != null && i_2.a(wallpaperInfo.getServiceName(), "com.lib.wallpaper.video.VideoLiveWallpaper")) {
                // With the service already running, no picker opens; only the success message and
                // possible rate dialog appear.
                ViewUtils.showMessage(this, R.string.msg_applied_successfully, 4);
                Context context2 = n();
                if (context2 != null) {
                    RateAppHelper rateAppHelper = RateAppHelper.INSTANCE;
                    SharedPreferences sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        i_2.k("sharedPreferences");
                        throw null;
                    }
                    rateAppHelper.showRateDialogIfNeeded(context2, sharedPreferences);
                    return;
                }
                return;
            }
            // Asks the system picker to preview this app's video wallpaper service.
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, VideoLiveWallpaper.class));
            try {
                this.wallpaperPickerLauncher.a(intent, null);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public void U() {
        this.S = true;
        t1_2 videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        // Calls i(true) only when a player exists and r() returns 3.
        if (videoPlayer != null && videoPlayer.r() == 3) {
            videoPlayer.i(true);
        }
    }

    @Override
    public void V() {
        this.S = true;
        t1_2 videoPlayer = ((VideoPlayerBinding) getBinding()).playerView.getPlayer();
        // Calls i(false) only when a player exists and u() is true.
        if (videoPlayer != null && videoPlayer.u()) {
            videoPlayer.i(false);
        }
    }

    @Override
    public void onViewInitialized() {
        Bundle bundle = this.u;
        boolean z = false;
        // Missing arguments leave the transition flag false and skip the repository save.
        if (bundle != null) {
            z = bundle.getBoolean("KEY_IS_TRANSITION_FRAGMENT", false);
        }
        this.isTransitionFragment = z;
        Bundle bundle2 = this.u;
        if (bundle2 != null) {
            WallpaperModel parcelable = (WallpaperModel) bundle2.getParcelable("KEY_WALLPAPER");
            if (parcelable != null) {
                PreviewVideoViewModel viewModel = getViewModel();
                Context context = d0();
                Objects.requireNonNull(viewModel);
                WallpaperRepository repository = viewModel.repository;
                Objects.requireNonNull(repository);
                WallpaperCallable callable = new WallpaperCallable(repository, parcelable);
                viewModel.addDisposable(new kc.d_2<>(callable).e(Schedulers.io()).b(zb.b_2.a()).c(new SaveResultConsumer(context, viewModel, 2), RxErrorHandlers.INSTANCE));
                getViewModel().deleteWallpaper(parcelable);
            }
        }
        FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
        i_2.d(frameLayout, "binding.btnSetDownload");
        // Download clicks are debounced; favorite clicks are not.
        ImageBindingAdapters.setDebouncedClickListener(frameLayout, 0, new DownloadClickAction(this), 1);
        ((VideoPlayerBinding) getBinding()).addFavoriteButton.setOnClickListener(new FavoriteClickListener(this));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        BasePreviewViewModel viewModel = getViewModel();
        // Both observers use the same owner, so they stop with the same lifecycle.
        viewModel.wallpaperData.e(A(), new DelegateListener(this, 5));
        SingleEventLiveData appliedEvent = viewModel.appliedEvent;
        LifecycleOwner owner = A();
        i_2.d(owner, "viewLifecycleOwner");
        appliedEvent.e(owner, new ViewModelCallback(this));
    }

    @Override
    public void onPreviewReady() {
        // The flag makes playback start only once, however often the preview reports ready.
        if (!this.isPreviewVisible) {
            this.isPreviewVisible = true;
            startPlayback();
        }
    }

    @Override
    public void prepareWallpaper(WallpaperModel wallpaperModel) {
        i_2.e(wallpaperModel, "wallpaper");
        // Base preparation runs before the wallpaper is applied.
        super.prepareWallpaper(wallpaperModel);
        applyLiveWallpaper(wallpaperModel);
    }

    @Override
    public void showWallpaperDetails(WallpaperModel wallpaperModel) {
        // Points the current model at local layer files, keyed by the argument's type and id. When
        // there is no current model, the wallpaper is still applied.
        WallpaperModel current = getViewModel().wallpaperData.d();
        if (current != null) {
            current.setStaticLayer(LayerSource.getStaticLayerPath(n(), wallpaperModel.getType(), wallpaperModel.getId()));
            String thumbnailPath = LayerSource.getThumbnailPath(n(), wallpaperModel.getType(), wallpaperModel.getId());
            i_2.d(thumbnailPath, "getThumbnailPath(context\u2026paper.type, wallpaper.id)");
            current.setThumbUrl(thumbnailPath);
            current.setVideoPreviewUrl(LayerSource.getVideoPreviewPath(n(), wallpaperModel.getType(), wallpaperModel.getId()));
        }
        applyLiveWallpaper(wallpaperModel);
    }

    @Override
    public void showWallpaper(final WallpaperModel wallpaper) {
        i_2.e(wallpaper, "wallpaper");
        // Free space is checked first; with too little, no network dialog is shown.
        if (DownloadHelper.INSTANCE.hasEnoughFreeSpace()) {
            Context context = n();
            if (context != null) {
                final class StartDownloadAction extends j_2 implements dd.a_2 {
                    @Override
                    public Object invoke() {
                        BasePreviewViewModel viewModel = PreviewVideoFragment.this.getViewModel();
                        WallpaperModel wallpaperModel = wallpaper;
                        // The target folder is created only when the user confirms the dialog, not
                        // before.
                        String createFolderBackground = LayerSource.createFolderBackground(PreviewVideoFragment.this.n(), wallpaper.getType(), wallpaper.getId());
                        i_2.d(createFolderBackground, "createFolderBackground(c\u2026paper.type, wallpaper.id)");
                        viewModel.downloadWallpaper(wallpaperModel, createFolderBackground);
                        return tc.q_2.a;
                    }

                    public StartDownloadAction() {
                        super(0);
                    }
                }
                // The download starts only from the dialog's action; without a context nothing is
                // shown.
                ViewUtils.showNetworkDialog(context, new StartDownloadAction());
            }
        } else {
            ViewUtils.showMessage(this, R.string.storage_full, 2);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void showLoading(boolean z) {
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) getBinding();
        // True starts and shows the animation; false stops and hides it.
        if (z) {
            videoPlayerBinding.loadingAnimation.g();
            LottieAnimationView lottieAnimationView = videoPlayerBinding.loadingAnimation;
            i_2.d(lottieAnimationView, "lottieLoading");
            ViewUtils.makeVisible(lottieAnimationView);
            return;
        }
        videoPlayerBinding.loadingAnimation.f();
        LottieAnimationView lottieAnimationView2 = videoPlayerBinding.loadingAnimation;
        i_2.d(lottieAnimationView2, "lottieLoading");
        ViewUtils.hide(lottieAnimationView2);
    }

    @Override
    public void onPreviewFailed() {
        // The buttons are made invisible, so they keep their layout space. Without a player they
        // stay as they are.
        if (((VideoPlayerBinding) getBinding()).playerView.getPlayer() != null) {
            AppCompatImageView appCompatImageView = ((VideoPlayerBinding) getBinding()).addFavoriteButton;
            i_2.d(appCompatImageView, "binding.btnAddFavorite");
            ViewUtils.makeInvisible(appCompatImageView);
            FrameLayout frameLayout = ((VideoPlayerBinding) getBinding()).setDownloadButton;
            i_2.d(frameLayout, "binding.btnSetDownload");
            ViewUtils.makeInvisible(frameLayout);
        }
    }

    @Override
    public PreviewVideoViewModel getViewModel() {
        return (PreviewVideoViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Builds fragments with the argument keys that onViewInitialized reads back; the keys must
     * stay in step.
     */
    public static final class Factory2 {
        private Factory2() {
        }

        public Factory2(ed.e_2 marker) {
            this();
        }

        public final PreviewVideoFragment create(WallpaperModel wallpaperModel, boolean z) {
            i_2.e(wallpaperModel, "wallpaper");
            PreviewVideoFragment previewVideoFragment = new PreviewVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WALLPAPER", wallpaperModel);
            bundle.putBoolean("KEY_IS_TRANSITION_FRAGMENT", z);
            tc.q_2 unit = tc.q_2.a;
            previewVideoFragment.g0(bundle);
            return previewVideoFragment;
        }
    }
}
