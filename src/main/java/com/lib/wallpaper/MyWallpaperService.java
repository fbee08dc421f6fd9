/*
 * Runs a live wallpaper that draws with ParallaxWallpaperRenderer on the GL view supplied by the
 * GlEngine base. onCreate configures that view for GLES 2 with a preserved context, creates the
 * renderer, attaches it and turns rendering on. Visibility changes then start or stop the same
 * renderer.
 */
package com.lib.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.wallpaper.live.GlRendererBase;
import app.wallpaper.live.LiveWallpaperService;

import app.wallpaper.ParallaxWallpaperRenderer;

public class MyWallpaperService extends LiveWallpaperService {

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return  new RendererEngine();
    }

    /**
     * Renderer Engine Implementation
     */
    public class RendererEngine extends LiveWallpaperService.GlEngine {

        public GlRendererBase renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // glView comes from the base engine after super.onCreate, and each use is guarded. If
            // it is null, the renderer is still created but never attached, and renderEnabled
            // stays unchanged.
            if (glView != null) {
                glView.setEGLContextClientVersion(2);
            }
            if (glView != null) {
                glView.setPreserveEGLContextOnPause(true);
            }
            ParallaxWallpaperRenderer parallaxRenderer = new ParallaxWallpaperRenderer(getApplicationContext());
            renderer = parallaxRenderer;
            if (glView != null) {
                glView.setRenderer(parallaxRenderer);
                renderEnabled = true;
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // The renderer is always assigned in onCreate, which the engine lifecycle runs
                // before any visibility callback.
                renderer.onStart();
            } else {
                renderer.onStop();
            }
        }

    }

}
