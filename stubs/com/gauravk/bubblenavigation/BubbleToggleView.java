// Stand-in for com.gauravk.bubblenavigation (not served by any registry): one item of the bubble bottom bar.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A labelled item (text and icon from XML); the bar marks the active one with setSelected. */
public class BubbleToggleView extends AppCompatTextView {
    public BubbleToggleView(Context context) {
        super(context);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
