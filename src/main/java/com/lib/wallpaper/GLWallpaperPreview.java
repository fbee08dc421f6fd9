package com.lib.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import dd.a_2;

import ed.j_2;

import app.wallpaper.live.GlRendererBase;

import app.wallpaper.ParallaxWallpaperRenderer;
import app.wallpaper.WallpaperType;

import tc.q_2;

public final class GLWallpaperPreview extends GLSurfaceView {

    public GlRendererBase renderer;

    public GLWallpaperPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2<q_2> onFinishRendererTexture;

    public final void setWallpaper(String id, WallpaperType wallpaperType, int staticLayer) {
        // GLSurfaceView requires the client version to be set before setRenderer.
        setEGLContextClientVersion(2);

        ParallaxWallpaperRenderer r = new ParallaxWallpaperRenderer(getContext());
        r.settingsLoaded = true;
        r.imageId = id;
        r.backgroundType = wallpaperType;
        r.staticLayer = staticLayer;
        r.onStart();
        renderer = r;

        // Forwards the renderer's texture-ready notification to this view's listener
        final class FinishRendererTextureCallback extends j_2 implements a_2 {

            FinishRendererTextureCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The listener is read when the callback fires, so one set after setWallpaper is
                // still used. A null listener is skipped.
                a_2<q_2> onFinish = GLWallpaperPreview.this.getOnFinishRendererTexture();
                if (onFinish != null) {
                    onFinish.invoke();
                }
                return q_2.a;
            }
        }
        r.onFinishRendererTexture = new FinishRendererTextureCallback();
        // GLSurfaceView accepts setRenderer only once, so setWallpaper can be called at most once
        // per view.
        setRenderer(renderer);
    }

    public final a_2<q_2> getOnFinishRendererTexture() {
        return onFinishRendererTexture;
    }

    public final void setOnFinishRendererTexture(a_2<q_2> onFinishRendererTexture) {
        this.onFinishRendererTexture = onFinishRendererTexture;
    }
}
