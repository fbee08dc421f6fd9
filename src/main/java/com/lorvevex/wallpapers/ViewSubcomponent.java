/*
 * Declares the view-scoped graph for views that are not tied to a fragment. It has no modules, so
 * its bindings come from its parent, and Hilt builds it through ViewComponentBuilder.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
@Subcomponent
public abstract class ViewSubcomponent implements ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
  }
}
