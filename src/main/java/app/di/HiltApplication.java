/*
 * Application base that owns the app's singleton component and injects the App subclass before the
 * normal onCreate work. The component comes from the supplier below the first time
 * generatedComponent is called, and the injected flag keeps injection to one run even if onCreate
 * is called again.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import pdffile.compressor.zip.unzip.files.video.compress.image.App;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager builds the singleton component once, from this application's context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(HiltApplication.this), new StorageModule());
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppInjector injector = (AppInjector) generatedComponent();
            // The cast assumes the running application is App; any other subclass fails here with
            // a ClassCastException.
            App app = (App) this;
            injector.injectApp(app);
        }
        super.onCreate();
    }
}
