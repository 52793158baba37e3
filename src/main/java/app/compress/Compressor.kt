/*
 * Compresses one file into the app's private files directory and picks a path by MIME type. Videos
 * go to the video compressor, which runs on its own job and reports through CompressCallbacks.
 * Images and all other types go through the image compressor inside this suspend call, and onFile
 * receives its result. The output name puts the input name after a sanitized timestamp.
 */
package app.compress

import android.content.Context
import android.os.Environment
import app.config.StorageConfiguration
import app.config.VideoConfiguration
import app.config.VideoQuality
import app.core.FileUtils
import app.core.FileUtils.formatDate
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import java.io.File

class Compressor(val context: Context) {

    suspend fun compress(
        scope: CoroutineScope,
        file: File,
        onProgress: (Int) -> Unit,
        onFile: (File) -> Unit,
        onError: () -> Unit,
    ) {

        // Counts only the simulated image ticks; the video branch passes the compressor's real
        // progress straight through.
        var progress = 0

        // Colons, dots and spaces in the formatted date become underscores so the timestamp can be
        // part of a file name.
        val timestamp = formatDate(System.currentTimeMillis())
            .replace(":", "_")
            .replace(".", "_")
            .replace(" ", "_")

        val outputFile =
            File("${context.filesDir.absolutePath}/compressed_${timestamp}_${file.name}")

        when {
            FileUtils.mimeType(file).startsWith("video/") -> {

                val storageConfig = StorageConfiguration(
                    saveAt = Environment.DIRECTORY_MOVIES, isExternal = true
                )

                val configuration = VideoConfiguration(
                    quality = VideoQuality.LOW, isMinBitrateCheckEnabled = true
                )

                // onFile is wrapped in a lambda, while onProgress and onError are passed through
                // as they are.
                val callbacks = CompressCallbacks(
                    onProgress = onProgress,
                    onFile = {
                        onFile(it)
                    },
                    onError = onError,
                )

                // The video compressor keeps its own job and reports through the callbacks, so this
                // function returns before video compression ends; VideoCompressor.cancel() stops it.
                VideoCompressor.start(context, file, outputFile, storageConfig, configuration, callbacks)
            }

            FileUtils.mimeType(file).startsWith("image/") -> {
                // Image progress is simulated. Ten 100 ms ticks reach 10, then compression runs,
                // then ninety more ticks reach 100, so each image takes about ten seconds beyond
                // the compression itself.
                repeat(10) {
                    delay(100)
                    progress++
                    onProgress(progress)
                }

                // DestinationConfigurator makes the result land at outputFile. The call suspends
                // on Dispatchers.IO, and if it throws, the remaining ticks and onFile are skipped.
                val compressedFile = id.zelory.compressor.Compressor.compress(
                    context, file, Dispatchers.IO, DestinationConfigurator(outputFile)
                )

                repeat(90) {
                    delay(100)
                    progress++
                    onProgress(progress)
                }

                onFile(compressedFile)
            }

            // Other types go through the image compressor's defaults; a file it cannot decode
            // throws, which the caller reports as an error.
            else -> {
                onFile(id.zelory.compressor.Compressor.compress(context, file, Dispatchers.IO))
            }
        }
    }

}
