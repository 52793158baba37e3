package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import app.compress.flow.FragmentSearchArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.files.model.FileListState
import app.files.model.SortOrder
import ue.FileListAdapter
import xe.Repository

class SearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Navigation arguments are read once from the saved state when the model is created.
     */
    val searchArgs = FragmentSearchArgs.fromSavedStateHandle(savedStateHandle)
    var repository: Repository? = null
    var listener: FileListAdapter.Listener? = null
    val sortOrder = MutableLiveData<SortOrder>()
    /**
     * Starts in Loading so observers see a loading state before any search runs.
     */
    val uiState = MutableLiveData<FileListState>(FileListState.Loading(null))
    val results = ArrayList<Any>()

    init {
        // Date is the default order until the user picks another.
        sortOrder.value = SortOrder.DATE
    }
}
