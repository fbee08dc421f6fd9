/*
 * Applies a track choice on click. It rebuilds the player's track selection parameters with an
 * override that picks trackInfo.b within trackGroup, and marks that track type as not disabled. It
 * then calls listener.p with trackInfo.c and dismisses B0 of listener's owner.
 */
package app.ui.helpers;

import android.view.View;

import collections.ReadOnlyList;

import media.MediaTrackGroup;

import playback.PlaybackController;

import tracks.TrackOverride;

public final class TrackApplyClickListener implements View.OnClickListener {
    public final com.google.android.exoplayer2.ui.d_2.l_2 listener;
    public final MediaTrackGroup trackGroup;
    public final com.google.android.exoplayer2.ui.d_2.k_2 trackInfo;
    public final PlaybackController player;

    public TrackApplyClickListener(com.google.android.exoplayer2.ui.d_2.l_2 listener, PlaybackController player, MediaTrackGroup trackGroup, com.google.android.exoplayer2.ui.d_2.k_2 trackInfo) {
        this.listener = listener;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.d_2.l_2 listener = this.listener;
        PlaybackController player = this.player;
        MediaTrackGroup trackGroup = this.trackGroup;
        com.google.android.exoplayer2.ui.d_2.k_2 trackInfo = this.trackInfo;
        // The override and the re-enabling go into one parameters object and are set in one call,
        // so the player gets both changes together.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackOverride(trackGroup, ReadOnlyList.of(trackInfo.b)))
                .setTrackTypeDisabled(trackInfo.a.mediaGroup.trackType, false).build());
        // Runs only after the new parameters have been set.
        listener.p(trackInfo.c);
        listener.this$0.B0.dismiss();
    }
}
