/*
 * On each layout change of the observed view, decides whether the player controls need compact
 * mode. It compares the control view's inner size with the space needed by the center group, the
 * start and end views and the edge view. A change of mode is posted to the view. A width change
 * outside compact mode posts a layout update. The holder's compact field is the state this
 * listener reads and writes.
 */
package app.ui.helpers;

import android.view.View;
import android.view.ViewGroup;

public final class PaddingLayoutListener implements View.OnLayoutChangeListener {
    public final ControlsLayoutController holder;

    public PaddingLayoutListener(ControlsLayoutController holder) {
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ControlsLayoutController holder = this.holder;
        // The space inside the control view's own padding.
        int availableWidth = holder.playerControlView.getWidth() - holder.playerControlView.getPaddingLeft() - holder.playerControlView.getPaddingRight();
        int availableHeight = holder.playerControlView.getHeight() - holder.playerControlView.getPaddingBottom() - holder.playerControlView.getPaddingTop();
        int centerWidth = ControlsLayoutController.widthOf(holder.centerGroup);
        ViewGroup centerGroup = holder.centerGroup;
        int horizontalPadding;
        if (centerGroup != null) {
            int paddingLeft = centerGroup.getPaddingLeft();
            horizontalPadding = holder.centerGroup.getPaddingRight() + paddingLeft;
        } else {
            horizontalPadding = 0;
        }
        int centerContentWidth = centerWidth - horizontalPadding;
        int centerHeight = ControlsLayoutController.heightOf(holder.centerGroup);
        ViewGroup centerGroupForHeight = holder.centerGroup;
        int verticalPadding;
        if (centerGroupForHeight != null) {
            int paddingTop = centerGroupForHeight.getPaddingTop();
            verticalPadding = holder.centerGroup.getPaddingBottom() + paddingTop;
        } else {
            verticalPadding = 0;
        }
        int centerContentHeight = centerHeight - verticalPadding;
        int startWidth = ControlsLayoutController.widthOf(holder.startView);
        // The needed width is the larger of the center content and start plus end side by side.
        // Center 300, start 120 and end 200 give 320.
        int requiredWidth = Math.max(centerContentWidth, ControlsLayoutController.widthOf(holder.endView) + startWidth);
        // The needed height is the center content plus twice the edge view's height, so 200 + 2 ×
        // 48 = 296.
        int requiredHeight = ControlsLayoutController.heightOf(holder.edgeView) * 2 + centerContentHeight;
        int changedFlag = 1;
        // Compact mode is used when the controls no longer fit into the available space
        boolean compact;
        // Fitting needs strictly more room than required, so equal sizes already mean compact.
        if (availableWidth > requiredWidth && availableHeight > requiredHeight) {
            compact = false;
        } else {
            compact = true;
        }
        // Work is posted only when the mode flips, so repeated layouts in the same mode queue
        // nothing. Posting defers it until after the current layout pass.
        if (holder.compact != compact) {
            holder.compact = compact;
            view.post(new androidx.emoji2.text.k_2(holder, 3));
        }
        // Compares the observed view's new and old widths, not the control view's.
        int widthChanged = right - left == oldRight - oldLeft ? 0 : changedFlag;
        if (!holder.compact && widthChanged != 0) {
            view.post(new LayoutUpdateRunnable(holder, 0));
        }
    }
}
