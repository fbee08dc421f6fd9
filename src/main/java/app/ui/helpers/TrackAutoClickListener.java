package app.ui.helpers;

import android.view.View;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

import functions.VoidAction;

import mediautil.MediaUtil;

import playback.PlaybackController;

import tracks.TrackSelectionParams;

/**
 * Kind 0 clears overrides of track type 1 and re-enables that type. It then sets settings entry 1
 * to the auto label and dismisses B0.
 */
public final class TrackAutoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrackAutoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.d_2.b_2 adapter = (com.google.android.exoplayer2.ui.d_2.b_2) this.target;
                PlaybackController player = adapter.this$0$.g0;
                // With no player, the click does nothing and B0 stays open.
                if (player != null) {
                    TrackSelectionParams parameters = player.getTrackSelectionParameters();
                    PlaybackController currentPlayer = adapter.this$0$.g0;
                    int sdkInt = MediaUtil.SDK_INT;
                    currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    com.google.android.exoplayer2.ui.d_2 controlView = adapter.this$0$;
                    com.google.android.exoplayer2.ui.d_2.h_2 settingsAdapter = controlView.z0;
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // The entry text is replaced in place; no adapter notification is made here.
                    settingsAdapter.e[1] = string;
                    adapter.this$0$.B0.dismiss();
                }
                return;
            default:
                VoidAction action = (VoidAction) this.target;
                int flag = CustomHeader.DEFAULT_FLAG;
                // Other kinds run the action if it is non-null.
                if (action != null) {
                    action.invoke();
                }
                return;
        }
    }
}
