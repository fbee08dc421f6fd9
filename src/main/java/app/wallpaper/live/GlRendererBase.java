/*
 * Base for OpenGL wallpaper renderers. It adds empty onStart and onStop hooks and a rendererReady
 * callback field that others can set.
 */
package app.wallpaper.live;

import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class GlRendererBase implements GLSurfaceView.Renderer {
    public Function0<Unit> rendererReady;

    public void onStart() {}
    public void onStop() {}

    /**
     * Hilt entry point for fetching the singleton-scoped preferences and sensor manager from code
     * that Hilt does not inject directly.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface WallpaperEntryPoints {
        SharedPreferences getSharedPreferences();
        SensorManager getSensorManager();
    }
}
