/*
 * Supplies the Hilt plumbing that ListPreviewWallpaperActivity inherits. The constructor registers
 * an ActivityContextListener for when the context becomes available. The ActivityComponentManager
 * is created lazily, and generatedComponent reads from it. The default view-model factory is the
 * base activity's factory wrapped by DefaultViewModelFactories.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import keys.ActivityContextListener;

public abstract class Hilt_ListPreviewWallpaperActivity<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ListPreviewWallpaperActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock and checked again
        // inside it, so two threads that race here still end up sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ListPreviewWallpaperActivity$DefaultFactory calls this override, so the ViewModelLazy in
        // the subclass gets the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
