// Stand-in for com.gauravk.bubblenavigation (not served by any registry): the bottom bar's tap listener.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
