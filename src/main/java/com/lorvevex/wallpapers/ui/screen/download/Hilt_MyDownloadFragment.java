/*
 * Hilt base class for the downloads fragment that wraps the fragment's context so injection sees
 * its component, and injects the fields once on attach. On attach it builds the context wrapper
 * first and then runs inject(), which casts the generated component to FragmentInjector.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt so
 * that views and ViewModels get injected dependencies. The component manager is created lazily and
 * shared across threads.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.download.FragmentInjector;

public abstract class Hilt_MyDownloadFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragment<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper from the host context and reused for every later
   * getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper, and decides whether getContext may
   * return the wrapper while the fragment is detached.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated attach never injects twice.
   */
  public boolean injected = false;

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left over from an earlier attach must belong to this same activity; a retained
    // fragment reattached to a new activity fails here instead of keeping a stale component.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a Hilt-aware context, so injected views inside the layout can reach
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager
        .createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so that Hilt ViewModels are created with injected constructors
      // and other ViewModels fall back to the inherited factory.
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // While detached, with the fix enabled, this returns null like a plain fragment; with the fix
    // disabled, it returns the wrapper cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment's fields, at most once per instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectMyDownloadFragment(UnsafeCasts.<MyDownloadFragment>unsafeCast(this));
    }
  }
}
