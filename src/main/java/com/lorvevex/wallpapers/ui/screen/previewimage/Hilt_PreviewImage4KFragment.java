/*
 * Hooks the 4K preview fragment into Hilt injection. Both onAttach overloads build a context
 * wrapper once and then inject the fragment through a component that a lazily built
 * FragmentComponentManager provides. getContext returns that wrapper, inflation uses one too, and
 * Hilt's fragment factory wraps the default view-model factory.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import preview.PreviewImage4KFragment_GeneratedInjector;

public abstract class Hilt_PreviewImage4KFragment<DataBinding extends ViewDataBinding, ViewModel extends BasePreviewViewModel> extends BasePreviewFragment<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile read lets later callers skip the lock, and
        // the second check under componentLock keeps two racing threads from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach passes only when the stored wrapper's activity is the activity attaching
        // now. A different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The body runs only while no wrapper exists, so both the wrapper and the flag read from
        // the base context stay fixed from the first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, and the flag keeps injection to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PreviewImage4KFragment_GeneratedInjector) generatedComponent()).injectPreviewImage4KFragment((PreviewImage4KFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated with the returned inflater see a Hilt wrapper built around the base
        // inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory becomes the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context, this returns null unless the context fix is disabled. If it is
        // disabled, the wrapper is still initialized and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

}
