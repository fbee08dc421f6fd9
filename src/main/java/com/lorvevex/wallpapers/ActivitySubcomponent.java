/*
 * Dagger subcomponent for Hilt's activity scope, created from ActivityRetainedSubcomponent through
 * the builder that ActivityBindingModule binds. It adds the fragment and view builder modules and
 * Hilt's activity and default ViewModel factory modules. It also implements the injector
 * interfaces, so one component instance can inject each activity type those interfaces cover.
 * Bindings marked @ActivityScoped get one instance per activity component.
 */
package com.lorvevex.wallpapers;

import activity.ActivityInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import keys.ListPreviewActivityInjector;
import main.MainActivityInjector;

/**
 * The fragment and view builder modules listed here pair with the
 * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint interfaces below, which
 * are how Hilt gets builders for components beneath this one.
 */
@Subcomponent(
    modules = {
        FragmentBuilderModule.class,
        ViewBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
@ActivityScoped
public abstract class ActivitySubcomponent implements ListPreviewActivityInjector,
    MainActivityInjector,
    ActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  // The builder is empty because its methods are inherited from ActivityComponentBuilder.
  @Subcomponent.Builder
  public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
  }
}
