/*
 * Reacts to the system result from the live-wallpaper chooser launched by a PreviewVideoFragment;
 * only an OK result while the fragment still has a context leads to any feedback.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.RateAppHelper;
import app.apiclient.ViewUtils;

import com.lorvevex.wallpapers.R;

/** The live-wallpaper chooser returned to a video page: when set, success message and rate prompt. */
public final class WallpaperPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreviewVideoFragment fragment;

    public WallpaperPickerResultCallback(PreviewVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Context context = fragment.getContext();
        // getContext is null once the fragment is detached, so checking it first keeps the toast
        // and rate dialog from running without one; a cancelled chooser, or any code other than
        // RESULT_OK, does nothing.
        if (result.getResultCode() == Activity.RESULT_OK && context != null) {
            ViewUtils.showToast(fragment, R.string.msg_applied_successfully, 4);
            RateAppHelper.INSTANCE.showRateDialogIfNeeded(context, fragment.preferences);
        }
    }
}
