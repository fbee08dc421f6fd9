/*
 * Clears the device wallpaper through the WallpaperManager held by the HomeFragment it was built
 * with. TurnOffWallpaperAction wraps it in a JobCallable so that it runs on an io scheduler
 * thread. Any Exception raised inside, including the one for an unset manager, is printed rather
 * than thrown, so the call returns Unit.
 */
package app.home;

import android.app.WallpaperManager;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearWallpaperAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ClearWallpaperAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        try {
            WallpaperManager wallpaperManager = this.fragment.wallpaperManager;
            if (wallpaperManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                throw null;
            }
            wallpaperManager.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
