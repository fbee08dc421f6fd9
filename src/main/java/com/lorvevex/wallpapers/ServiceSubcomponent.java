/*
 * Declares the service-scoped graph with no modules of its own, so it sees only bindings from its
 * parent. Hilt builds it through ServiceComponentBuilder.
 */
package com.lorvevex.wallpapers;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
@Subcomponent
public abstract class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
  }
}
