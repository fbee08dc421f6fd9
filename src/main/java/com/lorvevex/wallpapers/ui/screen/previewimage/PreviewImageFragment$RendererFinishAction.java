/*
 * Runs when the preview renderer finishes its texture and posts a ThumbAnimator through
 * runOnUiThread, so the view animation happens on the main thread whatever thread invokes it.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$RendererFinishAction extends Lambda<Unit>
        implements Function0<Unit> {

    public final PreviewImageFragment fragment;

    @Override
    public Unit invoke() {
        Activity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, and then the thumbnail animation is
        // skipped.
        if (activity != null) {
            activity.runOnUiThread(new ThumbAnimator(fragment));
        }
        return Unit.INSTANCE;
    }

    public PreviewImageFragment$RendererFinishAction(PreviewImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
