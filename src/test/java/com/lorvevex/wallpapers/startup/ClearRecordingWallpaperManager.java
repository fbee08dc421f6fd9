/*
 * Robolectric shadow for WallpaperManager that ORs every which-flag passed to clear() into one
 * bitmask, so a test can check which wallpapers were asked to be cleared.
 */
package com.lorvevex.wallpapers.startup;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Robolectric's wallpaper shadow lacks clear(): this one records which wallpapers were cleared. */
@Implements(WallpaperManager.class)
public class ClearRecordingWallpaperManager extends ShadowWallpaperManager {
    public int clearedFlags;

    @Implementation
    protected void clear(int which) {
        clearedFlags |= which;
    }
}
