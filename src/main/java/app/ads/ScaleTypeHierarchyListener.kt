/*
 * Makes each ImageView child added to the watched view group adjust its bounds and use the given
 * scale type; removals are ignored.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ScaleTypeHierarchyListener(private val scaleType: ImageView.ScaleType) :
    ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = scaleType
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
