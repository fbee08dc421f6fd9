/*
 * Base activity for SplashActivity that supplies the Hilt activity component. The constructor
 * registers a context-available listener. componentManager() builds a single
 * ActivityComponentManager lazily under a lock, and generatedComponent() reads through it. The
 * default ViewModel factory goes through Hilt's activity factory, which wraps the platform
 * default.
 */
package com.lorvevex.wallpapers.ui.screen.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check sees a manager that another thread has fully
   * built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the second check stops
    // two threads from each creating one.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
