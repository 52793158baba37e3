package app.compress.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseOnboardingFragment;

import compat.ContextFix;

import component.ComponentOwner;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.nav.NavHelper;

import viewmodel.ViewModelFactories;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

/**
 * Hilt base for FragmentCompress that wraps the context and injects the fragment once, on
 * whichever attach callback runs first.
 */
public abstract class CompressFragmentHiltBase extends BaseOnboardingFragment implements ComponentOwner {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        // Records the attach before the retained-fragment check runs.
        a0_3 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A fragment may attach again only to the same activity; a different one means it was
        // retained, which Hilt rejects.
        NavHelper.checkState(viewComponentManager$FragmentContextWrapper == null || f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag stops a second injection when both attach paths fire.
        if (!this.injected) {
            this.injected = true;
            CompressEntryPoint compressEntryPoint = (CompressEntryPoint) generatedComponent();
            FragmentCompress fragmentCompress = (FragmentCompress) this;
            compressEntryPoint.injectCompress();
        }
    }

    @Override
    public final void E(Context context) {
        // The super call comes first so the base context exists before it is wrapped.
        super.E(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CompressEntryPoint compressEntryPoint = (CompressEntryPoint) generatedComponent();
            FragmentCompress fragmentCompress = (FragmentCompress) this;
            compressEntryPoint.injectCompress();
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.L(bundle);
        // Views inflated by this fragment get a Hilt-aware context, so injected views can find the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile, so the first read is safe without
        // the lock and only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final androidx.lifecycle.u0_2.b_2 h() {
        return ViewModelFactories.wrap(this, super.h());
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapped context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n(), this);
            this.contextWrapperReady = ContextFix.isDisabled(super.n());
        }
    }

    @Override
    public final Context n() {
        // Returns null while detached unless ContextFix marked the wrapper as usable anyway.
        if (super.n() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
