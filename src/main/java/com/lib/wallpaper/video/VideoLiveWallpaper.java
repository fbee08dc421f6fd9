package com.lib.wallpaper.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import b6.l_2;

import dagger.hilt.android.EntryPointAccessors;

import e6.a_2;

import app.wallpaper.live.GlRendererBase;

import md.b_2;
import md.n_2;

import app.wallpaper.WallpaperType;

import q4.d1_2;
import q4.e_2;
import q4.k0_2;
import q4.m_2;
import q4.p_2;
import q4.u_2;
import q4.v_2;

import r5.d_2;

import storage.LayerSource;

public final class VideoLiveWallpaper extends WallpaperService {

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new VideoEngine(this);
    }

    /**
     * Video Wallpaper Engine
     */
    public final class VideoEngine extends WallpaperService.Engine {

        // Player Instance
        public p_2 player;

        // Preferences
        public SharedPreferences prefs;

        // Context
        public final Context context;

        // Video Path
        public String wallpaperPath;

        // Last Wallpaper Path
        public String lastPath;

        @Override
        public void onDestroy() {
            super.onDestroy();
            p_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                ((k0_2) currentPlayer).r0();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The player is built once and reused until onSurfaceDestroyed releases it and clears
            // the field.
            if (player == null) {
                Context localContext = context;
                p_2.b_2 builder = new p_2.b_2(localContext);
                l_2 defaultExtractorsFactory = new l_2(context);
                // Each builder setter is guarded by a_2.e(!builder.r), and r is set just before
                // the player is built. After that the builder cannot be changed.
                a_2.e(!builder.r);
                builder.e = new u_2(defaultExtractorsFactory);

                m_2 trackSelector = new m_2(localContext);
                trackSelector.d = true;

                a_2.e(!builder.r);
                builder.c = new v_2(trackSelector);

                a_2.e(!builder.r);
                builder.r = true;
                k0_2 readyPlayer = new k0_2(builder, null);
                readyPlayer.D(2);
                readyPlayer.y0(0.0f);
                readyPlayer.E0();
                readyPlayer.W = 2;
                readyPlayer.u0(2, 4, 2);
                // The listener starts playback when the player becomes ready.
                readyPlayer.z(new PlayerListener(readyPlayer));
                player = readyPlayer;
            }

            // Runs on every new surface, including when the player was reused, so it always draws
            // to the current holder.
            p_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                ((k0_2) currentPlayer).x0(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            p_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                k0_2 exoPlayer = (k0_2) currentPlayer;
                // Stop a playing player before releasing it
                if (exoPlayer.o()) {
                    exoPlayer.i(false);
                    exoPlayer.E0();
                    exoPlayer.E0();
                    exoPlayer.A.e(exoPlayer.o(), 1);
                    exoPlayer.z0(false, null);
                    exoPlayer.d0 = d_2.g;
                }
                // Release happens whether or not the player was playing.
                exoPlayer.r0();
            }
            // Cleared so onVisibilityChanged does nothing and onSurfaceCreated builds a fresh
            // player.
            this.player = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Visibility changes are ignored while no surface, and so no player, exists.
            p_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                if (visible) {
                    // The path is re-read on every show, so a changed "video_id" preference takes
                    // effect the next time the wallpaper becomes visible.
                    wallpaperPath = LayerSource.getWallpaperPath(context, WallpaperType.TYPE_VIDEO, prefs.getString("video_id", null));
                    // Case-insensitive comparison with the path that is already loaded
                    boolean samePath;
                    // For example, "/v/A.mp4" and "/V/a.mp4" count as the same path, so the media
                    // is not reloaded.
                    if (wallpaperPath instanceof String && lastPath instanceof String) {
                        samePath = n_2.e(wallpaperPath, lastPath, true);
                    } else if (wallpaperPath == lastPath) {
                        samePath = true;
                    } else if (lastPath == null || wallpaperPath.length() != lastPath.length()) {
                        samePath = false;
                    } else {
                        samePath = true;
                        int length = wallpaperPath.length();
                        for (int i = 0; i < length; i++) {
                            if (!b_2.c(wallpaperPath.charAt(i), lastPath.charAt(i), true)) {
                                samePath = false;
                                break;
                            }
                        }
                    }
                    if (!samePath) {
                        // lastPath is updated before loading, so the same path is not loaded again
                        // on later shows.
                        d1_2 localPlayItem = d1_2.c(lastPath = wallpaperPath);
                        ((e_2) currentPlayer).N(localPlayItem);
                        ((k0_2) currentPlayer).b();
                    }
                }
                ((k0_2) currentPlayer).i(visible);
            }
        }

        public VideoEngine(final Context context) {
            super();
            this.context = context;
            wallpaperPath = "";
            lastPath = "";

            // The preferences come from the application-level Hilt entry point, resolved with the
            // application context.
            Context applicationContext = context.getApplicationContext();
            Object result = EntryPointAccessors.fromApplication(applicationContext, GlRendererBase.WallpaperEntryPoints.class);
            prefs = ((GlRendererBase.WallpaperEntryPoints) result).getSharedPreferences();
        }
    }
}
