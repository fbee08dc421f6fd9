/*
 * Builds the singleton graph for the application and injects the application subclass with it at
 * startup. The component manager holds a supplier that creates the graph with this application as
 * its context. onCreate asks the manager for the graph, injects, and only then continues with the
 * platform's startup.
 */
package com.lorvevex.wallpapers;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
	/**
	 * The manager calls the supplier only when it needs the component, so no graph is built while
	 * this field is initialized.
	 */
	public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {

		@Override
		public Object get() {

			return DaggerApp_HiltComponents_SingletonC.builder()
             .applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();

		}

	});

	@Override
	public final Object generatedComponent() {
		// This method is final, so subclasses can't substitute a different graph for the one this
		// manager creates.
		return applicationComponentManager.generatedComponent();
	}

	@Override
	public GeneratedComponentManager componentManager() {
		return applicationComponentManager;
	}

	@Override
	public void onCreate() {
		// Injects the App subclass before the rest of startup runs.
		((AppInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(BaseApplication.this));
		super.onCreate();
	}

}
