package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.files.model.FileResult
import app.compress.AppContextHolder
import app.compress.Compressor
import app.compress.MediaStoreSaver
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import vc.m1_2

/**
 * Holds the Application rather than an Activity, so the reference outlives configuration changes
 * without pinning a screen; the lint warning is suppressed for that reason.
 */
class CompressViewModel(
    @SuppressLint("StaticFieldLeak") private val application: Application,
    private val preferences: Compressor,
    private val zipUtil: AppContextHolder,
    private val compressor: MediaStoreSaver,
    private val database: AppDatabase
) :
    ViewModel() {
    val compressResult = MutableLiveData<FileResult>()
    /**
     * Handle to the running compression work, null while nothing is in progress.
     */
    private var job: m1_2? = null



}
