package app.di2;

import android.content.Context;

import com.google.android.gms.internal.ads.StorageModule;

import java.util.Collections;
import java.util.Set;

import app.compress.AppContextHolder;

import app.core.ProvidedValues;

import inject.InstanceProvider;

import modules.AppContextModule;

import nullcheck.NullChecks;

import persistence.DatabaseBase;

import scoping.ScopedProvider;

import settings.FileSettings;

import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase;

public final class SingletonComponentImpl extends ActivityRetainedComponent {
  public final AppContextModule appModule;

    public final StorageModule dbModule;

    public final SingletonComponentImpl self = this;

    public InstanceProvider<FileSettings> fileSettingsProvider;

    public InstanceProvider<AppContextHolder> notificationHelperProvider;


    public SingletonComponentImpl(AppContextModule appModule, StorageModule dbModule) {
        this.appModule = appModule;
        this.dbModule = dbModule;

        initialize();

    }

    private void initialize() {
        // Id 0 builds FileSettings and id 1 builds AppContextHolder. These ids must match the
        // cases in SwitchProvider.get.
        InstanceProvider settingsSource = new SwitchProvider<>(this, 0);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The scoped wrapper makes each of these a singleton for this component.
        this.fileSettingsProvider = !(settingsSource instanceof ScopedProvider) ? new ScopedProvider<>(settingsSource) : settingsSource;
        InstanceProvider contextHolderSource = new SwitchProvider<>(this, 1);
        this.notificationHelperProvider = !(contextHolderSource instanceof ScopedProvider) ? new ScopedProvider<>(contextHolderSource) : contextHolderSource;
    }

    public static AppDatabase provideAppDatabase(SingletonComponentImpl singletonComponent) {
        StorageModule dbModule = singletonComponent.dbModule;
        Context context = singletonComponent.appModule.context;
        ProvidedValues.requireProvided(context);
        dbModule.getClass();
        AppDatabase database;
        // The check and the build happen under AppDatabase.LOCK, so only one database is ever
        // created, even across threads.
        synchronized (AppDatabase.LOCK) {
            if (AppDatabase.instance == null) {
                Context applicationContext = context.getApplicationContext();
                // Uses the application context so that the database does not hold on to an
                // activity.
                DatabaseBase.Builder builder = new DatabaseBase.Builder<>(applicationContext, AppDatabase.class, "app_db");
                // A schema with no migration path may not be required to migrate, and downgrades
                // are allowed to wipe the data.
                builder.requireMigration = false;
                builder.allowDestructiveDowngrade = true;
                AppDatabase.instance = (AppDatabase) builder.build();
            }
            database = AppDatabase.instance;
            NullChecks.checkNotNull(database);
        }
        return database;
    }

    @Override
    public final void injectApp() {}

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no flag is contributed.
        return Collections.<Boolean>emptySet();
    }

    @Override
    public ComponentHolder retainedComponentBuilder() {
        return new ComponentHolder(self);
    }

    public static final class SwitchProvider<T> implements InstanceProvider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    Context context = singletonComponent.appModule.context;
                    ProvidedValues.requireProvided(context);
                    return (T) new FileSettings(context);
                }

                case 1: {
                    Context context = singletonComponent.appModule.context;
                    ProvidedValues.requireProvided(context);
                    return (T) new AppContextHolder(context);
                }

                // An unknown id is a wiring error and fails loudly.
                default: throw new AssertionError(id);
            }
        }
    }
}
