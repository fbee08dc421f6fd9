/*
 * Shows a parallax wallpaper inside an app layout as a GL surface view. setWallpaper sets up an
 * OpenGL ES 2 context, builds a ParallaxWallpaperRenderer from the given image id, wallpaper type
 * and static layer, and starts it. It then attaches the renderer to the view. The renderer's
 * rendererReady callback is routed to the onFinishRendererTexture listener, which is read only
 * when the callback fires.
 */
package com.lib.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.wallpaper.live.GlRendererBase;

import app.wallpaper.ParallaxWallpaperRenderer;
import app.wallpaper.WallpaperType;

import kotlin.Unit;

public final class GLWallpaperPreview extends GLSurfaceView {

    /**
     * Holds the same renderer object that setWallpaper passes to setRenderer.
     */
    public GlRendererBase renderer;

    public GLWallpaperPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Function0<Unit> onFinishRendererTexture;

    /**
     * Call at most once per view, because GLSurfaceView rejects a second setRenderer call and only
     * honours the client version when it is set before setRenderer.
     */
    public final void setWallpaper(String id, WallpaperType wallpaperType, int staticLayer) {
        setEGLContextClientVersion(2);
        // Keeps the layer textures across onPause/onResume of the page.
        setPreserveEGLContextOnPause(true);

        ParallaxWallpaperRenderer parallaxRenderer = new ParallaxWallpaperRenderer(getContext());
        parallaxRenderer.settingsLoaded = true;
        parallaxRenderer.imageId = id;
        parallaxRenderer.backgroundType = wallpaperType;
        parallaxRenderer.staticLayer = staticLayer;
        // onStart runs before setRenderer, so the renderer is already started when the GL thread
        // is created.
        parallaxRenderer.onStart();
        renderer = parallaxRenderer;

        // Forwards the renderer's texture-ready notification to this view's listener
        final class FinishRendererTextureCallback extends Lambda implements Function0 {

            FinishRendererTextureCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The listener is looked up when the callback runs, so one set after setWallpaper
                // is still notified; a null listener is skipped.
                Function0<Unit> onFinish = GLWallpaperPreview.this.getOnFinishRendererTexture();
                if (onFinish != null) {
                    onFinish.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        parallaxRenderer.rendererReady = new FinishRendererTextureCallback();
        setRenderer(renderer);
    }

    public final Function0<Unit> getOnFinishRendererTexture() {
        return onFinishRendererTexture;
    }

    public final void setOnFinishRendererTexture(Function0<Unit> onFinishRendererTexture) {
        this.onFinishRendererTexture = onFinishRendererTexture;
    }
}
