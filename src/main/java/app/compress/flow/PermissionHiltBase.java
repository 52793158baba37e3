/*
 * Hilt plumbing for the permission fragment. The first attach wraps the host context, builds the
 * component manager on demand, and calls clear on the component cast to Clearable. From then on
 * getContext and layout inflation use the wrapped context, and view models come from Hilt's
 * fragment factory layered over the default one.
 */
package app.compress.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseOnboardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.nav.NavHelper;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentPermission;

public abstract class PermissionHiltBase extends BaseOnboardingFragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped for this fragment; made once by ensureContextWrapper and reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix with the wrapper; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so the unlocked null check sees a manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits the clear call to one run per instance, since both attach overloads reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContextWrapper = this.contextWrapper;
        // The condition fails only when a wrapper already exists for a different activity; the
        // first attach has none and passes.
        NavHelper.checkState(existingContextWrapper == null || FragmentComponentManager.findActivity(existingContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Clearable clearable = (Clearable) generatedComponent();
            FragmentPermission fragmentPermission = (FragmentPermission) this;
            clearable.clear();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Clearable clearable = (Clearable) generatedComponent();
            FragmentPermission fragmentPermission = (FragmentPermission) this;
            clearable.clear();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment instead of the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing; the second check inside stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when detached with the flag false; otherwise the wrapper is built if needed
        // and returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
