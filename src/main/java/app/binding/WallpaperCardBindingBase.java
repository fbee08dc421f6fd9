/*
 * Abstract binding base that passes its arguments straight to ViewDataBinding and adds no fields
 * or methods of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the search result card; the card maps no views besides its root.
 */
public abstract class WallpaperCardBindingBase extends ViewDataBinding {
  public WallpaperCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
