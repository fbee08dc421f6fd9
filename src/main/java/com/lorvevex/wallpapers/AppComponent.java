/*
 * Defines the application-wide Dagger graph at singleton scope. Its modules supply the bindings
 * and the child service graph. Each interface it implements adds methods that Hilt-managed classes
 * call on the built component, either to be injected or to fetch objects from it.
 */
package com.lorvevex.wallpapers;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import app.di.AppModule;
import app.wallpaper.live.GlRendererBase.WallpaperEntryPoints;

/**
 * ServiceBuilderModule in this list makes ServiceSubcomponent a child of this graph, so
 * service-scoped objects can depend on the singletons here.
 */
@Singleton
@Component(
    modules = {
        AppModule.class,
        ActivityRetainedBindingModule.class,
        ServiceBuilderModule.class,
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
    }
)
public abstract class AppComponent implements AppInjector, WallpaperEntryPoints, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
