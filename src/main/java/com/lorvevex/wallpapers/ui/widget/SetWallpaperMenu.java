/*
 * A menu of wallpaper actions (home screen, lock screen, both, download) plus cancel and an outer
 * container. Each action button reports the tapped view to one shared onMenuItemClickListener, so
 * the receiver tells the actions apart by which view it gets, and then the menu dismisses itself.
 * Cancel and container taps only dismiss. All taps go through
 * ImageBindingAdapters.setDebouncedClickListener. dismiss slides the view down without hiding or
 * removing it, so showing it again means resetting its translationY.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ads.ImageBindingAdapters;

import app.binding.SetWallpaperMenuBinding;

import com.lorvevex.wallpapers.base.NoOpAction;

import animation.AnimationEndListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetWallpaperMenu extends FrameLayout {

    // Custom binding
    public SetWallpaperMenuBinding binding;

    // OnClickListener for menu buttons
    @Nullable
    public OnClickListener onMenuItemClickListener;

    // Constructor
    public SetWallpaperMenu(
            final Context context,
            final AttributeSet attrs
    ) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        // Passing true attaches the menu layout as children of this frame during construction.
        final SetWallpaperMenuBinding binding =
                SetWallpaperMenuBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");

        this.binding = binding;

        // Home Screen button click
        ImageBindingAdapters.setDebouncedClickListener(binding.menuHomeScreen, 0, new Function0() {
            @Override
            public Object invoke() {
                // The listener is read at tap time, so one set after construction is still called.
                final View.OnClickListener listener = getOnMenuItemClickListener();
                if (listener != null) {
                    listener.onClick(binding.menuHomeScreen);
                }
                // Dismisses even when no listener is set, so a tap always closes the menu.
                dismiss();
                // Function0 must return a value, and Unit.INSTANCE stands for no result.
                return Unit.INSTANCE;
            }
        }, 1);

        // Lock Screen button click
        ImageBindingAdapters.setDebouncedClickListener(binding.menuLockScreen, 0, new Function0() {
            @Override
            public Object invoke() {
                final View.OnClickListener listener = getOnMenuItemClickListener();
                if (listener != null) {
                    listener.onClick(binding.menuLockScreen);
                }
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);

        // Home and Lock Screen button click
        ImageBindingAdapters.setDebouncedClickListener(binding.menuHomeLockScreen, 0, new Function0() {
            @Override
            public Object invoke() {
                final View.OnClickListener listener = getOnMenuItemClickListener();
                if (listener != null) {
                    listener.onClick(binding.menuHomeLockScreen);
                }
                // Same order as the other action buttons: notify first, then dismiss.
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);


        // Download button click
        ImageBindingAdapters.setDebouncedClickListener(binding.menuDownload, 0, new Function0() {
            @Override
            public Object invoke() {
                final View.OnClickListener listener = getOnMenuItemClickListener();
                if (listener != null) {
                    listener.onClick(binding.menuDownload);
                }
                // Download closes the menu like the three wallpaper targets.
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);


        // Cancel never notifies the menu-item listener.
        ImageBindingAdapters.setDebouncedClickListener(binding.txtCancel, 0, new Function0() {
            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);

        // Dismiss when the container is clicked
        // A click landing on the container itself dismisses the menu without notifying the
        // listener.
        ImageBindingAdapters.setDebouncedClickListener(binding.container, 0, new Function0() {
            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);
    }

    // Public getter for binding
    public final SetWallpaperMenuBinding getBinding() {
        return this.binding;
    }

    // Public setter for binding
    public final void setBinding(SetWallpaperMenuBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Replaces any earlier listener; passing null leaves the action buttons only dismissing the
     * menu.
     */
    public final void setOnMenuItemClickListener(View.OnClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Nullable
    public final View.OnClickListener getOnMenuItemClickListener() {
        return this.onMenuItemClickListener;
    }

    /**
     * Slides the menu down by its own height over 400 ms. The view stays attached and is only
     * moved, and NoOpAction runs through AnimationEndListener when the animation ends.
     */
    public final void dismiss() {
        // getHeight is read when dismiss is called, so a menu not yet laid out (height 0) does not
        // move. translationY is an absolute target, so repeated calls aim at the same position.
        this.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(this.getHeight())
                .setDuration(400L).setListener(new AnimationEndListener(this, NoOpAction.INSTANCE)).start();
    }

}
