/*
 * Gives a fragment base class what Hilt needs to inject it: a lazily built
 * FragmentComponentManager, a ContextWrapper that carries the component, and an injected flag.
 * Whichever onAttach overload runs first builds the wrapper through injectComponent and then
 * injects once through generatedComponent. Later calls skip injection. getContext and
 * onGetLayoutInflater hand out the wrapped context so lookups and inflated views reach the
 * fragment's component, and the view-model factory is wrapped the same way.
 */
package app.compress.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.nav.NavHelper;
import base.BaseOnboardingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseOnboardingFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by injectComponent and then returned by getContext for the rest of the fragment's
     * life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix; when false, getContext returns null whenever the base
     * context is null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    /**
     * Passes false to NavHelper.checkState when an existing wrapper belongs to a different
     * activity than the one now attaching.
     */
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (contextWrapper != null) {
            sameActivity = (FragmentComponentManager.findActivity(contextWrapper) == activity && sameActivity);
        }
        NavHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectComponent();
        if (!this.injected) {
            this.injected = true;
            ((FragmentSplash_GeneratedInjector) this.generatedComponent()).injectFragmentSplash();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.injectComponent();
        if (!this.injected) {
            this.injected = true;
            ((FragmentSplash_GeneratedInjector) this.generatedComponent()).injectFragmentSplash();
        }
    }

    /**
     * Clones the inflater into the wrapped context so the views it inflates resolve against the
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Lets Hilt's factory create view models, falling back to the base class's factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only on the first call, so a later attach keeps the original wrapper.
     */
    public final void injectComponent() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When the base context is null but contextAvailable is true, the existing wrapper is still
     * returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.injectComponent();
        return this.contextWrapper;
    }
}
