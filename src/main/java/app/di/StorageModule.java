package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Storage objects for the whole process. Its provisions are inlined where the components use
 * them: the history database "app_db" (once per process, under
 * AppDatabase.LOCK) in SingletonComponentImpl.provideAppDatabase, the Compressor and the
 * MediaStoreSaver on the application context in ViewModelComponentImpl; the components only
 * null-check the module instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class StorageModule {
}
