package com.lib.wallpaper.video;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Only onPlaybackStateChanged acts: on each transition into state 3 it starts playback. This holds regardless of
 * wallpaper visibility, including after rebuffering. All other callbacks are empty.
 */
public final class PlayerListener implements Player.Listener {

    public final ExoPlayer player;

    /**
     * Runs on every report of state 3, not just the first one, so playback resumes after each
     * reload or rebuffer.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Start playback once the player reports it is ready
        if (playbackState == Player.STATE_READY)
            player.setPlayWhenReady(true);
    }

    /**
     * It should be the same player this listener
     * is registered on.
     */
    public PlayerListener(ExoPlayer player) {
        this.player = player;
    }
}
