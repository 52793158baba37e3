/*
 * Reports a compressor failure by posting FileResult.Error on compressResult.
 */
package app.viewmodel.jobs

import app.files.model.FileResult

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

class ResetStateAction(private val model: CompressViewModel) : Function0<Unit> {
    override fun invoke() {
        model.compressResult.postValue(FileResult.Error())
    }
}
