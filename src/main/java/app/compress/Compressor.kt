package app.compress

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class Compressor(val context: Context) {

    suspend fun compress(
        scope: CoroutineScope,
        file: File,
        onProgress: (Int) -> Unit,
        onFile: (File) -> Unit,
        onError: () -> Unit,
    ) {

        var progress = 0

        // Colons, dots and spaces become underscores so the timestamp is usable in a file name.
        val timestamp = formatDate(System.currentTimeMillis())
            .replace(":", "_")
            .replace(".", "_")
            .replace(" ", "_")

        // Output goes to private app storage, prefixed so repeated runs do not collide.
        val f =
            File("${context.filesDir.absolutePath}/compressed_${timestamp}_${file.name}")

        when {
            file.getMimeType().startsWith("video/") -> {

                val storageConfig = z9.b_2(
                    Environment.DIRECTORY_MOVIES, true, 1
                )

                val configuration = z9.a_2(
                    3, true, 100
                )

                val callbacks = CompressCallbacks(
                    onProgress = onProgress,
                    onFile = {
                        onFile(it)
                    },
                    onError = onError,
                )

                val result = Ref.ObjectRef<File>()
                // The job is stored in x9.e.x and launched without being awaited, so this function
                // returns before video compression ends.
                x9.e.x = scope.launch(
                    block = x9.c_2(true, result, context, file, storageConfig, f, callbacks, configuration, null)
                )
            }

            file.getMimeType().startsWith("image/") -> {
                // Reports 10 of 100 steps before compressing; progress here is timed, not
                // measured.
                repeat(10) {
                    delay(100)
                    progress++
                    onProgress(progress)
                }

                val compressedFile = withContext(
                    Dispatchers.IO,
                    jb.b_2(DestinationConfigurator(f), context, file, null)
                ) as File

                // The remaining 90 steps take about nine seconds after compression ends, so images
                // report 100 only after a fixed delay.
                repeat(90) {
                    delay(100)
                    progress++
                    onProgress(progress)
                }

                onFile(compressedFile)
            }

            else -> {
                withContext(Dispatchers.IO, jb.b_2(jb.a_2.v, context, file, null))
            }
        }
    }

}
