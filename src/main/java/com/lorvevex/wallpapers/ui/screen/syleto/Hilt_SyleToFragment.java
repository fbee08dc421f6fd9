/*
 * Hilt plumbing for SyleToFragment. Both onAttach overloads build the component-wrapped context
 * once through attachContextWrapper and then call injectOnce. injectOnce casts the fragment's
 * component to SyleToFragmentInjector and injects the fragment. componentManager() creates one
 * FragmentComponentManager lazily under a lock. getContext, onGetLayoutInflater and the default
 * ViewModel factory all hand out Hilt-wrapped versions of the platform values.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.syleto.SyleToFragmentInjector;

/**
 * Fragment base that injects SyleToFragment once and hands it a context wrapped with the
 * fragment's component.
 */
public abstract class Hilt_SyleToFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragment<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never reset here, so a re-attach keeps the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is created. When true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is accepted only when the existing wrapper belongs to the same activity;
    // otherwise checkState throws with the given message.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +        "Hilt Fragments should not be retained.");
    attachContextWrapper();
    injectOnce();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever stored.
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
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    attachContextWrapper();
    injectOnce();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Views inflated here get a context wrapped with this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Nullable
  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports null just as the platform does, instead of
    // returning the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    attachContextWrapper();
    return contextWrapper;
  }

  public final void attachContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload does not inject again. A
      // retry after a failed injection does not inject again either.
      injected = true;
      ((SyleToFragmentInjector) generatedComponent()).injectSyleToFragment(UnsafeCasts.<SyleToFragment>unsafeCast(this));
    }
  }
}
