/*
 * On click of the option at index, passes e[index] to d_2.b along with the owner unless index
 * equals f, then dismisses B0.
 */
package app.ui.helpers;

import android.view.View;

public final class TrackOptionClickListener implements View.OnClickListener {
    public final com.google.android.exoplayer2.ui.d_2.e_2 option;
    public final int index;

    public TrackOptionClickListener(com.google.android.exoplayer2.ui.d_2.e_2 option, int index) {
        this.option = option;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.exoplayer2.ui.d_2.e_2 option = this.option;
        int index = this.index;
        // Clicking the option at index f skips the call but still dismisses.
        if (index != option.f) {
            com.google.android.exoplayer2.ui.d_2.b(option.this$0, option.e[index]);
        }
        option.this$0.B0.dismiss();
    }
}
