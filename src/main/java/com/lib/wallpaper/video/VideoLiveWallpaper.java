/*
 * Plays a video as a muted, looping live wallpaper with ExoPlayer. Each engine owns one player,
 * which is built when the surface is created and released when the surface is destroyed or the
 * engine is destroyed. On becoming visible, the engine resolves the video path from the "video_id"
 * preference through LayerSource and reloads the media only when that path differs, ignoring case,
 * from lastPath. It then plays or pauses to match visibility. PlayerListener additionally turns
 * playback on whenever the player becomes ready.
 */
package com.lib.wallpaper.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.hilt.android.EntryPointAccessors;

import app.wallpaper.live.GlRendererBase;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.wallpaper.WallpaperType;

import files.LayerSource;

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
        public ExoPlayer player;

        // Preferences
        public SharedPreferences prefs;

        // Context
        public final Context context;

        // Video Path
        public String wallpaperPath;

        // Last Wallpaper Path
        public String lastPath;

        /**
         * Releases a player that is still held; after onSurfaceDestroyed the field is already null
         * and nothing happens.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.release();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A player is built only when none exists, as on the first surface or after
            // onSurfaceDestroyed cleared the field.
            if (player == null) {
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                builder.setTrackSelector(trackSelector);

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails
                // to initialise.
                renderersFactory.setEnableDecoderFallback(true);

                builder.setRenderersFactory(renderersFactory);

                ExoPlayer readyPlayer = builder.build();
                // The player loops the playlist, plays with zero volume, and scales the video to
                // fill the surface, cropping what overflows.
                readyPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                readyPlayer.setVolume(0.0f);
                readyPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                readyPlayer.addListener(new PlayerListener(readyPlayer));
                player = readyPlayer;
            }

            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                // The surface holder is rebound every time a surface is created, so a reused
                // player draws to the new surface.
                currentPlayer.setVideoSurfaceHolder(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                // Stop a playing player before releasing it
                if (currentPlayer.getPlayWhenReady()) {
                    currentPlayer.setPlayWhenReady(false);
                    currentPlayer.stop();
                }
                currentPlayer.release();
            }
            // Clearing the field makes onVisibilityChanged do nothing until a new surface builds a
            // new player.
            this.player = null;
            // The fresh player gets its media again on the next show.
            this.lastPath = "";
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                if (visible) {
                    // The path is resolved again on every show, so a changed "video_id" preference
                    // takes effect the next time the wallpaper becomes visible.
                    wallpaperPath = LayerSource.getWallpaperPath(context, WallpaperType.TYPE_VIDEO, prefs.getString("video_id", null));
                    // Case-insensitive comparison with the path that is already loaded
                    boolean samePath;
                    // When both paths are strings, Kotlin's ignore-case equals decides. For
                    // example, "/w/Clip.mp4" and "/w/clip.mp4" count as the same path, so the
                    // media is not reloaded.
                    if (wallpaperPath instanceof String && lastPath instanceof String) {
                        samePath = StringsKt.equals(wallpaperPath, lastPath, true);
                    } else if (wallpaperPath == lastPath) {
                        samePath = true;
                    } else if (lastPath == null || wallpaperPath.length() != lastPath.length()) {
                        samePath = false;
                    } else {
                        samePath = true;
                        int length = wallpaperPath.length();
                        for (int i = 0; i < length; i++) {
                            if (!CharsKt.equals(wallpaperPath.charAt(i), lastPath.charAt(i), true)) {
                                samePath = false;
                                break;
                            }
                        }
                    }
                    if (!samePath) {
                        // lastPath is updated in the same expression that loads the media, so
                        // later shows with this path skip setMediaItem and prepare.
                        currentPlayer.setMediaItem(MediaItem.fromUri(lastPath = wallpaperPath));
                        currentPlayer.prepare();
                    }
                }
                // Runs on every visibility change, even when the path is unchanged, so hiding
                // pauses and showing resumes the current video.
                currentPlayer.setPlayWhenReady(visible);
            }
        }

        public VideoEngine(final Context context) {
            super();
            this.context = context;
            // Both paths start as non-null strings, so the first comparison in onVisibilityChanged
            // takes the string branch.
            wallpaperPath = "";
            lastPath = "";

            // The preferences are resolved once per engine from the application's Hilt component
            // through the WallpaperEntryPoints entry point.
            prefs = EntryPointAccessors.fromApplication(context.getApplicationContext(), GlRendererBase.WallpaperEntryPoints.class).getSharedPreferences();
        }
    }
}
