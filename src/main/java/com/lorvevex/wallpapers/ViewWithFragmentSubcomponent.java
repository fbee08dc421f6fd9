/*
 * Declares the graph for views inside a fragment. It shares the ViewScoped annotation with
 * ViewSubcomponent. As a child of FragmentSubcomponent, it can also use fragment-scoped bindings.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
@Subcomponent
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
  }
}
