/*
 * Sets up the app's SQLite storage through Room. It builds the open helper that creates, validates
 * and opens a single history_table, and it registers that table with the invalidation tracker so
 * observers hear about writes. It also hands out one shared HistoryDao_Impl. clearAllTables and
 * the DAO both go through the open helper that this class creates.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.history.HistoryDao;
import history.HistoryDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the double-checked locking in historyDao publishes a fully built DAO to other
     * threads.
     */
    public volatile HistoryDao_Impl _historyDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Schema version 1. RoomOpenHelper calls this delegate to create, migrate, validate and
        // open the database. The first hash passed at the end is the same one written into
        // room_master_table, so a stored schema that no longer matches can be detected.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // id has no NOT NULL clause, so inserting null lets SQLite assign the next key;
                // filePath and time reject null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filePath` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b6977baa6e544338a3f93a4a122903f')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                // The table is dropped before callbacks hear of the destructive migration, so they
                // see the emptied schema.
                db.execSQL("DROP TABLE IF EXISTS `history_table`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before any registered
                // callback is notified, so callbacks see the stored handle.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(3);
                // The expected shape mirrors the CREATE statement: id is nullable with primary key
                // position 1, the other two columns are non-null and outside the key, and no
                // column has a default.
                _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysHistoryTable = new HashSet<>(0);
                final HashSet _indicesHistoryTable = new HashSet<>(0);
                final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
                // Reads the live table's columns, foreign keys and indices. Any difference from
                // the expected info, such as a missing time column, gives an invalid result whose
                // message lists both versions, and opening then fails.
                final TableInfo _existingHistoryTable = TableInfo.read(db, "history_table");
                if (!_infoHistoryTable.equals(_existingHistoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_table(app.history.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryTable + "\n"
                            + " Found:\n" + _existingHistoryTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7b6977baa6e544338a3f93a4a122903f", "85a1220719328d957e6261f157aed489");
        final Context _context = config.context;
        // The open helper cannot be built without a context, so a missing one fails here rather
        // than inside the factory.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_configuration);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views; only history_table is observed for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "history_table");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed, because the delete and
        // VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file. VACUUM runs only when no outer transaction is open, because SQLite refuses
            // VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list: there are no automatic migrations and no specs to supply.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final HistoryDao getDao() {
        return historyDao();
    }

    @Override
    public final HistoryDao historyDao() {
        // The fast path skips locking once the DAO exists; the second null check inside the lock
        // keeps two threads from each building one.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }
}
