/*
 * When the observed view changes width or height while B0.isShowing() is true, calls s() and then
 * moves B0 with new offsets.
 */
package app.ui.helpers;

import android.view.View;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final com.google.android.exoplayer2.ui.d_2 popup;

    public PopupLayoutListener(com.google.android.exoplayer2.ui.d_2 popup) {
        this.popup = popup;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        com.google.android.exoplayer2.ui.d_2 popup = this.popup;
        // Reposition the popup window when the anchor view changed its size
        if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.B0.isShowing()) {
            popup.s();
            // With a getWidth() of 1080, a B0 width of 400 and a D0 of 16, x is 664. A B0 height
            // of 300 gives a y of -316.
            int offsetX = popup.getWidth() - popup.B0.getWidth() - popup.D0;
            int offsetY = -popup.B0.getHeight() - popup.D0;
            popup.B0.update(view, offsetX, offsetY, -1, -1);
        }
    }
}
