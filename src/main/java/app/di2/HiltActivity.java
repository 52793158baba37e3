package app.di2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import builders.ViewModelScopeBuilder;

import by.kirich1409.viewbindingdelegate.EntryPointLookup;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import factories.KeyedViewModelFactory;
import factories.ViewModelFactories;

public abstract class HiltActivity extends AppCompatActivity implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltActivity() {
        // This registers injection to run when the context becomes available, which is before
        // onCreate sets content.
        addOnContextAvailableListener(new MainActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the manager is created at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.InternalFactoryFactory factoryFactory = ((ViewModelFactories.ActivityEntryPoint) EntryPointLookup.get(this, ViewModelFactories.ActivityEntryPoint.class)).getHiltInternalFactoryFactory();
        // The getClass calls here act as non-null checks.
        factoryFactory.getClass();
        if (getIntent() != null) {
            // The extras are read but the value is dropped.
            getIntent().getExtras();
        }
        defaultFactory.getClass();
        ViewModelScopeBuilder componentBuilder = factoryFactory.componentBuilder;
        Set<String> keys = factoryFactory.keys;
        // Keys that are in the set go to the component's providers, and other keys fall back to
        // defaultFactory.
        return new KeyedViewModelFactory(keys, defaultFactory, componentBuilder);
    }
}
