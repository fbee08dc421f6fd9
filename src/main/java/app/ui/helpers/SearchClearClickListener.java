package app.ui.helpers;

import android.view.View;

import app.binding.SearchBarBinding;

import com.lorvevex.wallpapers.ui.widget.SearchView;

import playback.PlaybackController;

import tracks.TrackSelectionParams;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClearClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.d_2.j_2 adapter = (com.google.android.exoplayer2.ui.d_2.j_2) this.target;
                PlaybackController player = adapter.this$0$.g0;
                // With no player, nothing changes and B0 stays open.
                if (player != null) {
                    TrackSelectionParams parameters = player.getTrackSelectionParameters();
                    // Clears type-3 overrides and sets ignored text selection flags to -3, which
                    // is every bit except the value 2.
                    adapter.this$0$.g0.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    adapter.this$0$.B0.dismiss();
                }
                return;
            default:
                SearchBarBinding searchBarBinding = (SearchBarBinding) this.target;
                int flag = SearchView.DEFAULT_FLAG;
                // Other kinds empty the search field.
                searchBarBinding.editText.setText("");
                return;
        }
    }
}
