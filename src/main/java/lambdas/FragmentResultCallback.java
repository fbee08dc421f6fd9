/*
 * Result callback of the activity launched to set a live wallpaper from a 3D or 4D preview page;
 * only a RESULT_OK answer counts as applied, and a cancellation shows nothing.
 */
package lambdas;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.RateAppHelper;
import app.apiclient.ViewUtils;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;

/** The live-wallpaper chooser returned to a 3D/4D page: when set, success message and rate prompt. */
public final class FragmentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PreviewImageFragment fragment;
    public final int kind;

    public FragmentResultCallback(PreviewImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Context context = fragment.getContext();
        // The context is null once the fragment is detached, so a result that arrives after the
        // page has left the screen shows neither a toast nor a dialog.
        if (result.getResultCode() == Activity.RESULT_OK && context != null) {
            ViewUtils.showToast(fragment, R.string.msg_applied_successfully, 4);
            RateAppHelper.INSTANCE.showRateDialogIfNeeded(context, fragment.getSharedPreferences());
        }
    }
}
