/*
 * Hilt base for the search fragment: on attach it wraps the host context in a component-aware
 * ContextWrapper and injects the fragment. It also routes getContext, the layout inflater and the
 * default ViewModel factory through that component. The component manager is created lazily and
 * shared by generatedComponent and inject. Both onAttach overloads run the wrapper and inject
 * steps, and flags make the repeated calls do nothing.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshFragment;
import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import searchscreen.SearchWallpaperFragment_GeneratedInjector;

public abstract class Hilt_SearchWallpaperFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseLoadMoreRefreshViewModel<Item>, Item>
    extends BaseLoadMoreRefreshFragment<ViewBinding, ViewModel, Item> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean isGetContextFixDisabled;

  /**
   * volatile so the unlocked first check sees a fully built manager from another thread; the
   * second check under componentLock stops two threads from each creating one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    // marks the superclass callback as having been called
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if this fragment was attached before to a different activity, because the cached
    // wrapper would still point at the old one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get the component-aware context, not the plain host
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initContextWrapper() {
    // Built once. Later calls reuse the first wrapper, including the second pass when
    // Fragment.onAttach(Context) itself calls onAttach(Activity).
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so the repeated call from the other onAttach overload does
    // nothing.
    if (!injected) {
      injected = true;
      ((SearchWallpaperFragment_GeneratedInjector) this.generatedComponent())
          .injectSearchWallpaperFragment((SearchWallpaperFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the fix is disabled; in that case it falls
    // through to the cached wrapper.
    if (super.getContext() == null && !isGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }
}
