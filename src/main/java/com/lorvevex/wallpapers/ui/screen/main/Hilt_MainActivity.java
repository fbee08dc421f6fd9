/*
 * Adds Hilt dependency-injection support to the activities built on it. It owns a lazily created
 * ActivityComponentManager, exposes that manager's component, and routes default ViewModel
 * creation through Hilt's activity factory. The constructor registers a ContextAvailableInjector,
 * which is called once the activity's context becomes available.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mainhilt.ContextAvailableInjector;

public abstract class Hilt_MainActivity<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so Hilt view models are built by Hilt and all others
        // fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
