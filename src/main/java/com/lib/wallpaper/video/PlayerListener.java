package com.lib.wallpaper.video;

import b6.w_2;

import com.google.android.exoplayer2.metadata.Metadata;

import f6.t_2;

import java.util.List;

import q4.d1_2;
import q4.e1_2;
import q4.h2_2;
import q4.j2_2;
import q4.k0_2;
import q4.n_2;
import q4.p1_2;
import q4.p_2;
import q4.s1_2;
import q4.t1_2;

import r5.d_2;

/**
 * Only e0 acts: on each transition into state 3 it starts playback. This holds regardless of
 * wallpaper visibility, including after rebuffering. All other callbacks are empty.
 */
public final class PlayerListener implements t1_2.d_2  {

    public final p_2 player;

    @Override
    public void Z() {
    }

    @Override
    public void T(int playbackState) {
    }

    @Override
    public void G(t_2 videoSize) {
    }

    @Override
    public void M(boolean isLoading) {
    }

    @Override
    public void p0(boolean playWhenReady) {
    }

    @Override
    public void O(w_2 trackGroups) {
    }

    @Override
    public void r(boolean isPlaying) {
    }

    @Override
    public void Q(d1_2 mediaItem, int reason) {
    }

    @Override
    public void R(h2_2 timeline, int reason) {
    }

    @Override
    public void d0(e1_2 mediaMetadata) {
    }

    @Override
    public void N(int repeatMode) {
    }

    @Override
    public void l0(boolean isLoading) {
    }

    @Override
    public void C(Metadata metadata) {
    }

    @Override
    public void n0(j2_2 cues) {
    }

    @Override
    public void J(int audioSessionId) {
    }

    @Override
    public void Y() {
    }

    @Override
    public void K(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void c0(s1_2 playbackParameters) {
    }

    @Override
    public void f0(boolean isPlaying, int playbackState) {
    }

    @Override
    public void U(n_2 error) {
    }

    @Override
    public void a0(p1_2 error) {
    }

    @Override
    public void X(boolean shuffleModeEnabled) {
    }

    @Override
    public void g0(p1_2 error) {
    }

    /**
     * Runs on every report of state 3, not just the first one, so playback resumes after each
     * reload or rebuffer.
     */
    @Override
    public void e0(int playbackState) {
        // Start playback once the player reports it is ready
        if (playbackState == 3)
            ((k0_2) player).i(true);
    }

    @Override
    public void j0(t1_2.e_2 oldPosition, t1_2.e_2 newPosition, int reason) {
    }

    @Override
    public void m0(int width, int height) {
    }

    @Override
    public void D(d_2 cueGroup) {
    }

    @Override
    public void o0(int repeatMode, boolean shuffleModeEnabled) {
    }

    @Override
    public void b0(float playbackSpeed) {
    }

    @Override
    public void S(t1_2 player, t1_2.c_2 events) {
    }

    @Override
    public void t(List cues) {
    }

    @Override
    public void V(t1_2.b_2 commands) {
    }

    /**
     * The player must be a k0_2, because e0 casts it. It should be the same player this listener
     * is registered on.
     */
    public PlayerListener(p_2 player) {
        this.player = player;
    }
}
