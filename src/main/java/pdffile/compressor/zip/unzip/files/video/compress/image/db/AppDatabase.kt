package pdffile.compressor.zip.unzip.files.video.compress.image.db

import androidx.room.RoomDatabase

import dao.AppDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): AppDao

    companion object {
        /**
         * Holds a single shared database reference; it starts null and stays null until something
         * assigns it.
         */
        var instance: AppDatabase? = null
            get() = field
            set(value) { field = value }
    }
}
