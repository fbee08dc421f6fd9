/*
 * One class that serves three callback roles, each casting the untyped target. The target's type
 * must match the interface the instance is registered under: a BasePreviewFragment for the
 * LiveData observer, a PreviewImage4KFragment for the permission callback, and a BaseViewModel for
 * the error consumer. The kind field is stored but never consulted, so the interface method that
 * gets called decides the behaviour.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

/**
 * kind 3 (BasePreviewFragment, downloadResult): a downloaded wallpaper is prepared from its local
 * files, another one is downloaded first. kind 4 (PreviewImage4KFragment, storage permission
 * result): granted saves the image, denied offers the app's settings page. kind 5 (view model,
 * save error): the error is handled by the view model.
 */
public final class PreviewStateObserver implements Observer<Object>, ActivityResultCallback<Boolean>, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public PreviewStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        BasePreviewFragment<?, ?> fragment = (BasePreviewFragment<?, ?>) target;
        // The value must be a Pair whose first element is a WallpaperModel; anything else fails a
        // cast.
        Pair<?, ?> result = (Pair<?, ?>) value;
        WallpaperModel wallpaper = (WallpaperModel) result.getFirst();
        // A null or false second element both take the else branch, so Pair(w, null) calls
        // showWallpaper.
        if (Boolean.TRUE.equals(result.getSecond())) {
            fragment.prepareWallpaper(wallpaper);
        } else {
            fragment.showWallpaper(wallpaper);
        }
    }

    @Override
    public void onActivityResult(Boolean granted) {
        PreviewImage4KFragment fragment = (PreviewImage4KFragment) target;
        if (Boolean.TRUE.equals(granted)) {
            fragment.saveWallpaper();
        } else if (fragment.getContext() != null) {
            // The positive button launches the fragment's activityResultLauncher with 0 as input;
            // cancel only dismisses.
            new MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(R.string.msg_storage_permission_denied)
                    .setPositiveButton(R.string.open_settings, (dialog, which) -> fragment.activityResultLauncher.launch(0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Casts the target to BaseViewModel, so this role only works for instances built with a view
     * model.
     */
    @Override
    public void accept(Throwable error) {
        ((BaseViewModel) target).handleError(error);
    }
}
