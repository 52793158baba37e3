package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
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
        // View models whose names are in the activity component's key set come from the view-model
        // component's providers (with the intent extras as default arguments); others fall back to
        // defaultFactory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
