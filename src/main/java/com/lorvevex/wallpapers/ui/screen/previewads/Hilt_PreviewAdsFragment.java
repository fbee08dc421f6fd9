/*
 * Connects PreviewAdsFragment to Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects the fragment through the fragment component at most once. getContext
 * and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views see the
 * fragment's component, and the default ViewModel factory goes through Hilt's fragment factory.
 * The component manager is created lazily under a lock and is shared by generatedComponent and
 * injectOnce.
 */
package com.lorvevex.wallpapers.ui.screen.previewads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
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

import previewhilt.PreviewAdsFragment_GeneratedInjector;

public abstract class Hilt_PreviewAdsFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragment<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and then returned by getContext; it is also compared on
     * re-attach to reject a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the context when the wrapper is made. When true, getContext keeps returning the
     * stored wrapper even after the fragment's own context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first check in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce, so both onAttach overloads and repeated attaches inject only once.
     */
    public boolean injected = false;

    public Hilt_PreviewAdsFragment() {
        super();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach to another activity would keep a wrapper bound to the old one, because
        // ensureContextWrapper only builds when the wrapper is null, so it fails with
        // IllegalStateException. A first attach with a null wrapper, or a re-attach to the same
        // activity, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so that views inflated for this fragment can reach its
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach or after detach, the fragment's own context is null. Unless the flag turns
        // this behaviour off, null is returned instead of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext rather than the overridden getContext, which would call back
            // into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before the injector call. The cast to PreviewAdsFragment means this
            // base only works for that subclass, and injection goes through the component from
            // generatedComponent.
            this.injected = true;
            ((PreviewAdsFragment_GeneratedInjector) generatedComponent()).injectPreviewAdsFragment((PreviewAdsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
