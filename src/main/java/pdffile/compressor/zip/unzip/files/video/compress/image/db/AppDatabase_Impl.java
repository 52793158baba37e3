package pdffile.compressor.zip.unzip.files.video.compress.image.db;

import android.content.Context;

import h1.h_2;
import h1.o_2;
import h1.t_2;
import h1.u_2;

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
    public volatile HistoryDao_Impl _historyDao;

    @Override
    public final l1.c_2 e(final h_2 config) {
        final u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
            @Override
            public final void a(final m1.a_2 db) {
                db.j("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filePath` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay identical to the first hash passed with the callback below
                // whenever the schema changes.
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b6977baa6e544338a3f93a4a122903f')");
            }

            @Override
            public final void b(final m1.a_2 db) {
                // Dropping the table discards every stored history row.
                db.j("DROP TABLE IF EXISTS `history_table`");
            }

            @Override
            public final void c() {
            }

            @Override
            public final void d(final m1.a_2 db) {
                // The database is stored and j runs before any registered callback is notified, so
                // callbacks see the stored handle.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.j(db);
                final List<t_2.b_2> _callbacks = AppDatabase_Impl.this.f;
                // A null callback list means nothing beyond the steps above runs on open.
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(final m1.a_2 db) {
                j1.c_2.a(db);
            }

            @Override
            public final u_2.b_2 g(final m1.a_2 db) {
                // Expected columns must match the CREATE TABLE statement above exactly, or the
                // comparison below reports a mismatch.
                final HashMap<String, j1.d_2.a_2> _columnsHistoryTable = new HashMap<String, j1.d_2.a_2>(3);
                _columnsHistoryTable.put("id", new j1.d_2.a_2(1, 1, "id", "INTEGER", null, false));
                _columnsHistoryTable.put("filePath", new j1.d_2.a_2(0, 1, "filePath", "TEXT", null, true));
                _columnsHistoryTable.put("time", new j1.d_2.a_2(0, 1, "time", "INTEGER", null, true));
                final HashSet _foreignKeysHistoryTable = new HashSet<>(0);
                final HashSet _indicesHistoryTable = new HashSet<>(0);
                final j1.d_2 _infoHistoryTable = new j1.d_2("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
                final j1.d_2 _existingHistoryTable = j1.d_2.a(db, "history_table");
                // On mismatch the result is failing and carries both the expected and the found
                // table text for diagnosis.
                if (!_infoHistoryTable.equals(_existingHistoryTable)) {
                    return new u_2.b_2("history_table(pdffile.compressor.zip.unzip.files.video.compress.image.db.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryTable + "\n"
                            + " Found:\n" + _existingHistoryTable, false);
                }
                return new u_2.b_2(null, true);
            }
        }, "7b6977baa6e544338a3f93a4a122903f", "85a1220719328d957e6261f157aed489");
        final Context _context = config.b;
        // A null context is rejected before the open configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final l1.c_2.b_2 _configuration = new l1.c_2.b_2(_context, config.c, _openCallback, false);
        return config.a.a(_configuration);
    }

    @Override
    public final o_2 d() {
        // history_table is the only table passed here.
        return new o_2(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "history_table");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with an empty converter list.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends i1.a_2>> g() {
        final HashSet<Class<? extends i1.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends i1.a_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final List f() {
        return Arrays.asList(new i1.b_2[0]);
    }

    @Override
    public final HistoryDao n() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside the lock ensures only one HistoryDao_Impl is ever created.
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
