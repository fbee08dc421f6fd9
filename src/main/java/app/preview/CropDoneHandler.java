/*
 * Callback run after the wallpaper is applied from the 4K preview: it shows a toast, then may ask
 * for a rating.
 */
package app.preview;

import android.content.Context;

import app.ads.RateAppHelper;
import app.apiclient.ViewUtils;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The wallpaper is set: success message, then the rate prompt when it is due. */
public final class CropDoneHandler implements Function0<Unit> {
    public final PreviewImage4KFragment fragment;

    public CropDoneHandler(PreviewImage4KFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ViewUtils.showToast(fragment, R.string.msg_applied_successfully, 4);
        // getContext is null once the fragment is detached; the rate prompt is then skipped.
        Context context = fragment.getContext();
        if (context != null) {
            RateAppHelper.INSTANCE.showRateDialogIfNeeded(context, fragment.sharedPreferences);
        }
        return Unit.INSTANCE;
    }
}
