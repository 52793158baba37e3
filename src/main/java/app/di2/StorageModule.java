package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.compress.Compressor;
import app.compress.MediaStoreSaver;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase;

/**
 * Storage objects for the whole process: the history database, the compressor and the MediaStore
 * saver.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class StorageModule {

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        AppDatabase database;
        // The check and the build happen under AppDatabase.LOCK, so only one database is ever
        // created, even across threads.
        synchronized (AppDatabase.LOCK) {
            if (AppDatabase.instance == null) {
                Context applicationContext = context.getApplicationContext();
                // Uses the application context so that the database does not hold on to an
                // activity.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "app_db");
                // A schema with no migration path may not be required to migrate, and downgrades
                // are allowed to wipe the data.
                builder.fallbackToDestructiveMigration();
                AppDatabase.instance = builder.build();
            }
            database = AppDatabase.instance;
            Intrinsics.checkNotNull(database);
        }
        return database;
    }

    @Provides
    public Compressor provideCompressor(@ApplicationContext Context context) {
        return new Compressor(context);
    }

    @Provides
    public MediaStoreSaver provideMediaStoreSaver(@ApplicationContext Context context) {
        return new MediaStoreSaver(context);
    }
}
