/*
 * Runnable posted to the UI thread once the renderer finishes its texture. It fades the thumbnail
 * to alpha 0 over 650 ms after a 100 ms delay, with HideOnEndListener attached to it, then fades
 * in the favorite and set/download buttons. It also asks the view model to hide the loading
 * indicator that showPreview may have shown.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import anim.HideOnEndListener;

import effects.FadeExt;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ThumbAnimator implements Runnable {
    
    public final PreviewImageFragment fragment;
    
    @Override
    public final void run() {
        View thumb = PreviewImageFragment.bindingOf(this.fragment).thumbImage;
        thumb.animate().setInterpolator(new FastOutSlowInInterpolator()).alpha(0.0F).setDuration(650L)
                .setListener(new HideOnEndListener(thumb)).setStartDelay(100L).start();
        AppCompatImageView favorite = PreviewImageFragment.bindingOf(this.fragment).addFavoriteButton;
        FadeExt.fadeIn(favorite, 0L, 1);
        FrameLayout download = PreviewImageFragment.bindingOf(this.fragment).setDownloadButton;
        FadeExt.fadeIn(download, 0L, 1);
        // Called whether or not showPreview turned loading on; for a wallpaper with one layer URL,
        // loading was never shown.
        this.fragment.getViewModel().hideLoading();
    }
    
    public ThumbAnimator(PreviewImageFragment fragment) {
        this.fragment = fragment;
    }
}
