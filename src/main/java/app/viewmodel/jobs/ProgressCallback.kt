/*
 * Forwards each progress value from the compressor to compressResult as a FileResult.Progress.
 */
package app.viewmodel.jobs

import app.files.model.FileResult

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

class ProgressCallback(private val model: CompressViewModel) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        model.compressResult.postValue(FileResult.Progress(progress))
    }
}
