/*
 * Starts compression and zip work for files on the IO dispatcher and reports failures through
 * compressResult. Each entry point goes through start, which stores the launched coroutine in
 * compressJob so cancelCompression can stop it. A later start replaces that reference, so only the
 * latest job is reachable for cancelling.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.model.FileResult
import app.compress.AppContextHolder
import app.compress.Compressor
import app.compress.MediaStoreSaver
import app.viewmodel.jobs.ZipCompressJob
import app.viewmodel.jobs.compressFile
import app.viewmodel.jobs.zipFile
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase

class CompressViewModel(
    @SuppressLint("StaticFieldLeak") val application: Application,
    val compressor: Compressor,
    val contextHolder: AppContextHolder,
    val mediaStoreSaver: MediaStoreSaver,
    val database: AppDatabase
) :
    ViewModel() {
    val compressResult = MutableLiveData<FileResult>()
    @JvmField
    var compressJob: Job? = null

    fun compressOnly(file: FileItem, deleteOriginal: Boolean) = start { compressFile(this, file, deleteOriginal) }

    fun processAndZip(file: FileItem, deleteOriginal: Boolean) = start { zipFile(file, deleteOriginal) }

    /**
     * this@CompressViewModel is needed because this inside the lambda is the CoroutineScope.
     */
    fun zipFiles(files: List<FileItem>) = start { ZipCompressJob(this@CompressViewModel, files).run() }

    /** Stops the running job and a video compression still running on its own thread. */
    fun cancelCompression() {
        compressJob?.cancel()
        VideoCompressor.cancel()
    }

    /** Runs the work off the main thread; a file that cannot be read or written ends as an Error. */
    private fun start(work: suspend CoroutineScope.() -> Unit) {
        compressJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                work()
            } catch (e: CancellationException) {
                // Caught first because CancellationException is itself an Exception. Rethrowing
                // lets cancelCompression or the clearing of the ViewModel end the coroutine, so
                // the cancellation is not posted as an Error.
                throw e
            } catch (e: Exception) {
                // postValue is used because this runs on an IO thread. A null message falls back
                // to the exception's toString.
                compressResult.postValue(FileResult.Error(e.message ?: e.toString()))
            }
        }
    }
}
