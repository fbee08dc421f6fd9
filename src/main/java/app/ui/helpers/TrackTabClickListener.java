/*
 * Maps a click on a list row to a next step: row 0 passes A0 to f(), row 1 passes F0, and any
 * other position dismisses B0.
 */
package app.ui.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackTabClickListener implements View.OnClickListener {
    public final com.google.android.exoplayer2.ui.d_2.g_2 holder;

    public TrackTabClickListener(com.google.android.exoplayer2.ui.d_2.g_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.d_2.g_2 holder = this.holder;
        com.google.android.exoplayer2.ui.d_2 controlView = holder.this$0;
        RecyclerView.Adapter bindingAdapter = holder.s;
        // The position is taken from r.H(holder) only if s is set, r has an adapter, H does not
        // return -1 and s is that same adapter. Otherwise it stays -1.
        int position = -1;
        if (bindingAdapter != null) {
            RecyclerView recyclerView = holder.r;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int adapterPosition = holder.r.H(holder);
                    if (adapterPosition != -1 && holder.s == adapter) {
                        position = adapterPosition;
                    }
                }
            }
        }
        RecyclerView.Adapter subAdapter;
        // A position of -1, from an unbound holder or a mismatched adapter, also leads to
        // dismissal.
        if (position == 0) {
            subAdapter = controlView.A0;
        } else if (position == 1) {
            subAdapter = controlView.F0;
        } else {
            controlView.B0.dismiss();
            return;
        }
        controlView.f(subAdapter);
    }
}
