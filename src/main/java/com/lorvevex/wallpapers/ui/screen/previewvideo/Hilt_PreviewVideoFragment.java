/*
 * Hilt base for the video preview fragment that sets up dependency injection during attach.
 * componentManager lazily creates one FragmentComponentManager under a lock, and
 * generatedComponent asks it for the injector. Each onAttach variant first wraps the context and
 * then injects, and a flag keeps injection to once. getContext and onGetLayoutInflater return Hilt
 * context wrappers, and the default view model factory is wrapped so that Hilt view models can be
 * built.
 */
package com.lorvevex.wallpapers.ui.screen.previewvideo;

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

import preview.PreviewVideoFragment_GeneratedInjector;

public abstract class Hilt_PreviewVideoFragment<DataBinding extends ViewDataBinding, ViewModel extends BasePreviewViewModel> extends BasePreviewFragment<DataBinding, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with the lock gives double-checked lazy creation, so every caller sees the
     * same fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated attach callbacks do not inject the fields a second time.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronisation once the manager exists, and the check inside
        // the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity as the cached wrapper, because the
        // wrapper and its injected component are tied to that first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once and reused across later attaches. The context-fix flag is read
            // from the same context at the same moment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injector call, so a re-entrant attach during injection
        // returns early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PreviewVideoFragment_GeneratedInjector) generatedComponent()).injectPreviewVideoFragment((PreviewVideoFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment get a Hilt wrapper around the base inflater's context so
        // that they can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so that view models marked for Hilt are created with
        // their injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean contextFixDisabled;

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context, unless the fix is disabled, in
        // which case it returns the cached wrapper (creating it first if needed).
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
