/*
 * Handles clicks on the wallpaper preview menu. It reads the WallpaperModel stored under
 * "KEY_WALLPAPER" in the fragment's arguments. Depending on the clicked view's id, it asks the
 * fragment's view model either to check the download or to fetch the wallpaper with a screen mode.
 * Nothing happens when the fragment has no context, no arguments or no WallpaperModel argument.
 */
package app.ui.helpers;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

/**
 * Takes target as PreviewImage4KFragment and handles its wallpaper menu items.
 */
public final class PreviewMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PreviewMenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind takes this branch, so target must be a PreviewImage4KFragment, or the cast
        // throws.
        switch (this.kind) {
            default:
                PreviewImage4KFragment previewImage4KFragment = (PreviewImage4KFragment) this.target;
                Context context = previewImage4KFragment.getContext();
                // A null context means the click is ignored.
                if (context != null) {
                    Bundle bundle = previewImage4KFragment.getArguments();
                    Parcelable parcelable = null;
                    // The instanceof check rejects null and any other Parcelable type, so a wrong
                    // argument leads to no action instead of a cast failure.
                    Parcelable argument = bundle == null ? null : bundle.getParcelable("KEY_WALLPAPER");
                    if (argument instanceof WallpaperModel) {
                        parcelable = argument;
                    }
                    WallpaperModel wallpaperModel = (WallpaperModel) parcelable;
                    if (wallpaperModel != null) {
                        PreviewImage4KViewModel viewModel;
                        Context applicationContext;
                        int mode;
                        // The modes passed on are FLAG_SYSTEM (1) for home screen, FLAG_LOCK (2) for
                        // lock screen and 3 for both. Download needs no mode. Unknown view ids do
                        // nothing.
                        switch (view.getId()) {
                            case R.id.menu_download:
                                previewImage4KFragment.getViewModel().checkDownloaded(wallpaperModel);
                                return;
                            case R.id.menu_home_lock_screen:
                                viewModel = previewImage4KFragment.getViewModel();
                                applicationContext = context.getApplicationContext();
                                mode = 3;
                                break;
                            case R.id.menu_home_screen:
                                viewModel = previewImage4KFragment.getViewModel();
                                applicationContext = context.getApplicationContext();
                                mode = WallpaperManager.FLAG_SYSTEM;
                                break;
                            case R.id.menu_lock_screen:
                                viewModel = previewImage4KFragment.getViewModel();
                                applicationContext = context.getApplicationContext();
                                mode = WallpaperManager.FLAG_LOCK;
                                break;
                            default:
                                return;
                        }
                        // Only the three screen cases reach this line. Download returns earlier,
                        // and unknown ids return from the default case.
                        viewModel.fetchWallpaper(applicationContext, wallpaperModel, mode);
                    }
                    return;
                }
                return;
        }
    }
}
