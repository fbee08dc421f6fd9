// Stand-in for com.dl7.tag (TagLayout library, not served by any registry): one tag of a TagLayout.
package com.dl7.tag;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatTextView;

/** A tag: its text, shown selected once tapped. */
public class TagView extends AppCompatTextView {
    /** The one mode this stand-in's tags have: a plain tag that is tapped. */
    public static final int MODE_NORMAL = 0;

    public interface OnTagClickListener {
        void onTagClick(int position, String text, int tagMode);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(0xFF1E88E5));
        background.addState(new int[0], new ColorDrawable(0xFFE0E0E0));
        setBackground(background);
        setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFFFFFFFF, 0xFF212121}));
    }
}
