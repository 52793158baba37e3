/*
 * Application-wide component that makes the settings, context holder and database shared by the
 * lower components. Settings and context holder come from SwitchProvider ids 0 and 1, each wrapped
 * in DoubleCheck so one instance is made on first use and reused; the database comes from
 * provideAppDatabase, which keeps its own single instance in AppDatabase. The application context
 * module and storage module are read by those providers and by the view-model component.
 */
package app.di;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.compress.AppContextHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;

import settings.FileSettings;

import pdffile.compressor.zip.unzip.files.video.compress.image.App;
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase;

public final class SingletonComponentImpl extends SingletonComponent {
  public final ApplicationContextModule appModule;

    public final StorageModule dbModule;

    public final SingletonComponentImpl self = this;

    public Provider<FileSettings> fileSettingsProvider;

    public Provider<AppContextHolder> notificationHelperProvider;


    public SingletonComponentImpl(ApplicationContextModule appModule, StorageModule dbModule) {
        this.appModule = appModule;
        this.dbModule = dbModule;

        // The providers must exist before any child component asks for them, so initialize runs
        // inside the constructor.
        initialize();

    }

    private void initialize() {
        Provider<FileSettings> settingsSource = new SwitchProvider<>(this, 0);
        this.fileSettingsProvider = DoubleCheck.provider(settingsSource);
        Provider<AppContextHolder> contextHolderSource = new SwitchProvider<>(this, 1);
        this.notificationHelperProvider = DoubleCheck.provider(contextHolderSource);
    }

    /**
     * Returns the one AppDatabase for the process, creating it under AppDatabase.LOCK on the first
     * call so that concurrent callers cannot build two. The builder uses the application context,
     * the file name "app_db" and destructive fallback, so a schema change with no migration drops
     * the stored data instead of failing.
     */
    public static AppDatabase provideAppDatabase(SingletonComponentImpl singletonComponent) {
        StorageModule dbModule = singletonComponent.dbModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
        dbModule.getClass();
        AppDatabase database;
        synchronized (AppDatabase.LOCK) {
            if (AppDatabase.instance == null) {
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "app_db");
                builder.fallbackToDestructiveMigration();
                AppDatabase.instance = (AppDatabase) builder.build();
            }
            database = AppDatabase.instance;
            Intrinsics.checkNotNull(database);
        }
        return database;
    }

    @Override
    public final void injectApp(App app) {}

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.<Boolean>emptySet();
    }

    @Override
    public ComponentHolder retainedComponentBuilder() {
        return new ComponentHolder(self);
    }

    public static final class SwitchProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Ids match the DoubleCheck fields set in initialize: 0 gives FileSettings and 1 gives
            // AppContextHolder, each over the application context; any other id throws
            // AssertionError.
            switch (id) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
                    return (T) new FileSettings(context);
                }

                case 1: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
                    return (T) new AppContextHolder(context);
                }

                default: throw new AssertionError(id);
            }
        }
    }
}
