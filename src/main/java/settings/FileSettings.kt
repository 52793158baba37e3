package settings

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the file search looks: the shared external storage.
 */
class FileSettings(val context: Context) {
    /**
     * Read again on every access. Nothing is cached.
     */
    val storageRoot: File get() = Environment.getExternalStorageDirectory()
}
