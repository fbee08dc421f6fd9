package q4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.RateAppHelper;
import app.apiclient.ViewUtils;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

/** The live-wallpaper chooser returned to a video page: when set, success message and rate prompt. */
public final class z_2 implements ActivityResultCallback<ActivityResult> {
    public final PreviewVideoFragment fragment;

    public z_2(PreviewVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Context context = fragment.getContext();
        if (result.getResultCode() == Activity.RESULT_OK && context != null) {
            ViewUtils.showToast(fragment, R.string.msg_applied_successfully, 4);
            RateAppHelper.INSTANCE.showRateDialogIfNeeded(context, fragment.preferences);
        }
    }
}
