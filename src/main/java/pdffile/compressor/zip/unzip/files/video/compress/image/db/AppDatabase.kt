/*
 * Room database with one table, for HistoryEntity, at schema version 1; both accessors return a
 * HistoryDao, and the companion keeps an instance slot and a lock.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.db

import androidx.room.Database
import androidx.room.RoomDatabase

import app.history.HistoryDao
import app.history.HistoryEntity

@Database(entities = [HistoryEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): HistoryDao
    abstract fun historyDao(): HistoryDao

    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        @JvmField
        val LOCK = Any()
    }
}
