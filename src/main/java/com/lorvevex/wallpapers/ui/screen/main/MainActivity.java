/*
 * Runs the main screen. It adds the home fragment to its container, calls loadNativeAd, and can
 * build a bottom-anchored exit dialog that takes over back presses. The view model comes from a
 * ViewModelLazy wired to the activity's store, its Hilt-aware factory and its creation extras. The
 * exitDialogBuilder function is handed out through getClickAction and stores its result in the
 * dialog field. onBackPressed reads that field, so the dialog can appear only after the builder
 * has run while nativeAd was non-null.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.binding.LayoutExitDialogBinding;

import app.ads.ExitDialogKeyListener;
import app.ads.NativeAdBinder;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import v6.b_2;

@AndroidEntryPoint
public final class MainActivity extends Hilt_MainActivity {
    public final int layoutResId = R.layout.activity_main;
    /**
     * ViewModelLazy calls its three providers only on the first getValue, then creates or fetches
     * MainViewModel and reuses it afterwards.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainActivity$ViewModelStoreProvider(this), new MainActivity$DefaultFactoryProvider(this), new MainActivity$CreationExtrasProvider(null, this));
    /**
     * Set by exitDialogBuilder. It stays null when nativeAd was null, and onBackPressed then falls
     * through to the default back handling.
     */
    public Dialog dialog;
    // Builds the exit dialog when a native ad is available, otherwise leaves it unset
    public Function0<Unit> exitDialogBuilder = () -> {
        // nativeAd is read when the builder runs, not when the activity is created, so each run
        // sees its current value.
        b_2 nativeAd = this.nativeAd;
        boolean hasNativeAd = nativeAd != null;
        Dialog dialog;
        if (!hasNativeAd) {
            dialog = null;
        } else {
            dialog = new Dialog(MainActivity.this);
            // The no-title feature must be requested before setContentView, or the window
            // rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated from the dialog's own context, which carries the dialog's theme wrapper,
            // not the activity's.
            LayoutExitDialogBinding binding = LayoutExitDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            NativeAdView adView = null;
            View adContainer = binding.layoutAd;
            // The ad is bound only when the layout's layoutAd is a NativeAdView. Otherwise the
            // dialog shows without ad content.
            if (adContainer instanceof NativeAdView) {
                adView = (NativeAdView) adContainer;
            }
            if (adView != null) {
                NativeAdBinder.INSTANCE.bindNativeAd(nativeAd, adView, ImageView.ScaleType.CENTER_CROP);
            }
            // getWindow may return null; in that case the window styling is skipped rather than
            // dereferencing null.
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                // full width, wrapped height, transparent background, pinned to the bottom
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
            }
            // Key events on the dialog go to ExitDialogKeyListener, which receives both the
            // activity and this dialog.
            dialog.setOnKeyListener(new ExitDialogKeyListener(MainActivity.this, dialog));
        }
        // Assigned in both branches, so a later run while nativeAd is null clears a dialog built
        // earlier, and a run with an ad replaces it.
        MainActivity.this.dialog = dialog;
        return Unit.INSTANCE;
    };

    @Override
    public BaseViewModel getViewModel() {
        // The first call creates the view model in the activity's store; later calls return the
        // same instance.
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void onViewReady() {
        loadNativeAd();
        HomeFragment fragment = new HomeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Added without addToBackStack, so the home screen leaves the back-stack count at zero,
        // which onBackPressed relies on.
        ft.add(R.id.container, fragment, null);
        ft.commit();
    }

    @Override
    public Function0<Unit> getClickAction() {
        // Returns the builder itself, not its result; the dialog field changes only when the
        // caller invokes it.
        return exitDialogBuilder;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The exit dialog is offered only at the root. For example, with one back-stack entry the
        // check fails and super pops that entry.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            Dialog dialog = this.dialog;
            if (dialog == null) {
                dialog = null;
            } else {
                dialog.show();
            }
            // A shown dialog consumes the press; with a null dialog the press falls through to
            // super.
            if (dialog != null) {
                return;
            }
        }
        super.onBackPressed();
    }
}
