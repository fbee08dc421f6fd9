/*
 * One callback object that can act as a LiveData observer, an activity-result callback or an
 * RxJava consumer, and each path casts the stored target to a different type. The activity-result
 * path saves the wallpaper only if write access to external storage is granted once the result
 * arrives. The consumer path puts the view model into its loading state, and the observer path
 * hands a wallpaper model to the fragment's detail view. Each instance must be built with a target
 * of the type its path expects, or that cast fails.
 */
package app.ui;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import app.ads.DownloadHelper;

public final class FragmentCallbackAdapter implements Observer<Object>, ActivityResultCallback<Object>, Consumer {
    public final Object target;

    public FragmentCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        PreviewImage4KFragment fragment = (PreviewImage4KFragment) this.target;
        if (DownloadHelper.INSTANCE.hasPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.saveWallpaper();
        }
    }

    @Override
    public void accept(Object disposable) {
        BaseViewModel viewModel = (WallpaperItemViewModel) this.target;
        viewModel.showLoading();
    }

    @Override
    public void onChanged(Object value) {
        BasePreviewFragment fragment = (BasePreviewFragment) this.target;
        WallpaperModel model = (WallpaperModel) value;
        fragment.showWallpaperDetails(model);
    }
}
