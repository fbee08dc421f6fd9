package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this class, which android-all only has from
 * API 36; on SDK 35 WallpaperManager.getInstance fails without it. Test class path only.
 */
public final class WallpaperDescription {
}
