// Stand-in for com.gauravk.bubblenavigation (not served by any registry): the bubble bottom bar.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A ConstraintLayout whose BubbleToggleView children are the items, in XML order. A tap makes the item active
 * and tells the listener; setCurrentActiveItem makes an item active without telling it.
 */
public class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {
    private final List<BubbleToggleView> items = new ArrayList<>();
    private BubbleNavigationChangeListener navigationChangeListener;
    private int currentActiveItemPosition = 0;

    public BubbleNavigationConstraintView(Context context) {
        super(context);
    }

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                items.add((BubbleToggleView) child);
                child.setOnClickListener(this);
            }
        }
        setCurrentActiveItem(currentActiveItemPosition);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    public void setCurrentActiveItem(int position) {
        currentActiveItemPosition = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View view) {
        int position = items.indexOf(view);
        if (position < 0 || position == currentActiveItemPosition) {
            return;
        }
        setCurrentActiveItem(position);
        if (navigationChangeListener != null) {
            navigationChangeListener.onNavigationChanged(view, position);
        }
    }
}
