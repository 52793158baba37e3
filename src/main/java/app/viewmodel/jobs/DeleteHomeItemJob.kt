package app.viewmodel.jobs

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel

class DeleteHomeItemJob(
    private val viewModel: HomeViewModel,
    private val itemId: Int
) {
    /**
     * Looks the row up by id and deletes the returned item through the same DAO.
     * An id with no row deletes nothing.
     */
    suspend fun run() {
        viewModel.database.historyDao()
            .getById(itemId)?.let { viewModel.database.historyDao().delete(it) }
    }
}
