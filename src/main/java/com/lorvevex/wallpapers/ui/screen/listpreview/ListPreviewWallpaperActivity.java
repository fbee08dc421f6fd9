/*
 * Shows a wallpaper in a ViewPager2 along with the view model's wallpaper list, started through
 * Companion.newIntent, which stores the wallpaper and a swipe flag as extras. onViewReady reads
 * those extras, builds a muted, looping ExoPlayer for video wallpapers, puts the wallpaper into
 * the view model's currentWallpaper, then sets up the pager adapter, listeners and observers. The
 * player is started in onStart, paused in onStop and released in onDestroy. Native ad loads are
 * guarded by isRefreshing, which the loaded and failed callbacks clear; a loaded ad is handed to
 * the pager adapter.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import binding.ActivityListPreviewWallpaperBinding;
import app.wallpapers.wrappers.ActionHandler;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import keys.BackButtonClickListener;
import keys.PagerPageChangeListener;
import keys.PlayerListener;
import keys.SharedElementEnterListener;
import keys.WallpaperPagerAdapter;

import javax.inject.Inject;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.ads.NetworkLiveData;

import v6.b_2;

import observers.WallpapersObserver;

import app.wallpaper.WallpaperType;

/**
 * Pager preview of wallpapers, opened through Companion.newIntent with the current wallpaper
 * and a swipe flag.
 */
@AndroidEntryPoint
public final class ListPreviewWallpaperActivity extends Hilt_ListPreviewWallpaperActivity<ActivityListPreviewWallpaperBinding, ListPreviewWallpaperViewModel> {
    public static final Companion Companion = new Companion(null);
    public final int layoutResId = R.layout.activity_list_preview_wallpaper;
    /**
     * The view model is resolved on the first getValue, from this activity's store with the
     * Hilt-wrapped default factory and the default creation extras; later calls return the same
     * instance.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListPreviewWallpaperViewModel.class), new ListPreviewWallpaperActivity$Store(this), new ListPreviewWallpaperActivity$DefaultFactory(this), new ListPreviewWallpaperActivity$Extras(null, this));

    public ListPreviewWallpaperActivity() {
    }

    @Inject
    public WallpaperManager wallpaperManager;

    public WallpaperPagerAdapter pagerAdapter;
    /**
     * Both positions start at -1, which is outside every valid pager index.
     */
    public int lastPosition = -1;
    public int pendingPosition = -1;
    @Inject
    public SharedPreferences sharedPreferences;
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public Function0<Unit> getFailureAction() {
        // Returns the callback that only clears isRefreshing.
        return this.nativeAdFailedAction;
    }

    @Override
    public Function0<Unit> getClickAction() {
        // Returns the callback that clears isRefreshing and passes the loaded ad to the pager
        // adapter.
        return this.nativeAdLoadedAction;
    }

    @Override
    public ListPreviewWallpaperViewModel getViewModel() {
        return (ListPreviewWallpaperViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewReady() {
        Intent intent = getIntent();
        // A missing intent or a missing extra leaves swiping allowed, since the default is true.
        this.allowSwipe = intent == null ? true : intent.getBooleanExtra("key_allow_swipe", true);
        Intent currentIntent = getIntent();
        if (currentIntent != null) {
            // If the extra is missing or null, the whole pager setup below is skipped, but
            // loadNativeAd still runs at the end.
            WallpaperModel wallpaperModel = currentIntent.getParcelableExtra("extra_current_wallpaper");
            if (wallpaperModel != null) {
                // Only video wallpapers get a player; for every other type, player stays null and
                // the lifecycle methods skip it.
                if(wallpaperModel.getType() == WallpaperType.TYPE_VIDEO) {
                    // Video wallpapers get their own muted player
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
                    builder.setTrackSelector(trackSelector);
                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
                    // With decoder fallback, ExoPlayer may try a lower-priority decoder when the
                    // first one fails to initialise.
                    renderersFactory.setEnableDecoderFallback(true);
                    builder.setRenderersFactory(renderersFactory);
                    ExoPlayer exoPlayer = builder.build();
                    this.player = exoPlayer;

                    // A volume of 0 mutes the preview; REPEAT_MODE_ALL below makes it loop with no
                    // end.
                    exoPlayer.setVolume(0.0f);
                    if (this.player != null) {
                        player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    }
                    ExoPlayer player = this.player;
                    if (player != null) {
                        player.addListener(new PlayerListener(this));
                    }
                }
                // ListPreviewWallpaperViewModel.loadWallpapers takes the category id from this
                // value and returns early while it is null, so it is set before the pager and
                // observers are wired up.
                getViewModel().currentWallpaper.setValue(wallpaperModel);
                this.pagerAdapter =  new WallpaperPagerAdapter(this, wallpaperModel);
                ViewPager2 viewPager2 = getBinding().viewPager;
                viewPager2.setAdapter(pagerAdapter);
                // offscreenPageLimit is already 4 here, because field initialisers run before this
                // method; that many pages on each side of the current one stay built.
                viewPager2.setOffscreenPageLimit(offscreenPageLimit);
                viewPager2.registerOnPageChangeCallback(new PagerPageChangeListener(this));
                FrameLayout btnBack = getBinding().btnBack;
                Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
                app.ads.ImageBindingAdapters.setDebouncedClickListener(btnBack, 0, new BackButtonClickListener(this), 1);
                Window window = getWindow();
                if (window != null) {
                    // getSharedElementEnterTransition returns null when the window has no enter
                    // transition, so the listener is only added when one exists.
                    Transition transition = window.getSharedElementEnterTransition();
                    if (transition != null) {
                        transition.addListener(new SharedElementEnterListener(this));
                    }
                }
                // Changes to the wallpaper list reach WallpapersObserver only while this
                // activity's lifecycle is active.
                getViewModel()
                        .wallpapers
                        .observe(
                                this,
                                new WallpapersObserver(
                                        this,
                                        5
                                )
                        );
                // A new NetworkLiveData is observed under this activity's lifecycle, and its
                // values go to ActionHandler.
                new NetworkLiveData(this)
                        .observe(
                                this,
                                new ActionHandler(
                                        this,
                                        3
                                )
                        );
                // The pager takes the wallpaper id as its transition name, which lets a
                // shared-element transition keyed on that id match the pager.
                getBinding().viewPager.setTransitionName(wallpaperModel.getId());
            }
        }
        loadNativeAd();
    }

    /**
     * Stays null unless onViewReady created a player for a video wallpaper.
     */
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds; it is added
            // before super.onCreate, and onDestroy clears it.
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The player is released only here; onStart and onStop call setPlayWhenReady(true) and
        // setPlayWhenReady(false) on the same instance.
        if (player != null) {
            // After release the instance can no longer play, so this is the last use of the
            // player.
            player.release();
        }
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() instead of the default back handling.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player != null) {
            // Playback starts whenever the activity becomes visible again, and onStop pauses it
            // without releasing it.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public static final ActivityListPreviewWallpaperBinding bindingOf(ListPreviewWallpaperActivity activity) {
        return activity.getBinding();
    }

    public int offscreenPageLimit = 4;
    /**
     * The value true is only the default; onViewReady overwrites it from the intent.
     */
    public boolean allowSwipe = true;
    public boolean isRefreshing;

    @Override
    public void loadNativeAd() {
        // While a load is in flight, further calls do nothing; for example, a second loadNativeAd
        // before either callback runs is ignored until isRefreshing is cleared.
        if (!this.isRefreshing) {
            this.isRefreshing = true;
            super.loadNativeAd();
        }
    }

    /**
     * Clears isRefreshing and hands nativeAd to the adapter; if either is null,
     * only the flag is cleared.
     */
    public Function0<Unit> nativeAdLoadedAction = new Function0<Unit>() {
        public final Unit invoke() {
            isRefreshing = false;
            b_2 nativeAd = ListPreviewWallpaperActivity.this.nativeAd;
            // If no ad is present, or the pager adapter was never built because the intent had no
            // wallpaper, the flag is still cleared but the adapter receives nothing.
            if (nativeAd != null) {
                WallpaperPagerAdapter adapter = pagerAdapter;
                if (adapter != null) {
                    adapter.nativeAd = nativeAd;
                }
            }
            return Unit.INSTANCE;
        }
    };
    /**
     * On failure the flag is only cleared, so the next loadNativeAd can try again.
     */
    public Function0<Unit> nativeAdFailedAction = new Function0<Unit>() {
        public final Unit invoke() {
            isRefreshing = false;
            return Unit.INSTANCE;
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only context is null-checked; a null wallpaper is stored as it is, and onViewReady then
         * skips the pager setup.
         */
        public final Intent newIntent(Context context, WallpaperModel wallpaper, boolean allowSwipe) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ListPreviewWallpaperActivity.class);
            intent.putExtra("extra_current_wallpaper", wallpaper);
            intent.putExtra("key_allow_swipe", allowSwipe);
            return intent;
        }
    }
}
