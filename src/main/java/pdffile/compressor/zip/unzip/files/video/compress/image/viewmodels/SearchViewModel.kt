package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import app.compress.flow.FragmentSearchArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.model.FileListState
import app.files.model.SortOrder
import app.viewmodel.jobs.SearchInitJob
import app.viewmodel.jobs.SearchSortJob
import kotlinx.coroutines.launch
import model.FileItem
import search.FileSearcher
import search.Repository

class SearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Navigation arguments are read once from the saved state when the model is created.
     */
    val searchArgs = FragmentSearchArgs.fromSavedStateHandle(savedStateHandle)
    var repository: Repository? = null
    lateinit var fileSearcherFactory: FileSearcher.Factory
    @JvmField
    val sortOrder = MutableLiveData<SortOrder>()
    /**
     * Starts in Loading so observers see a loading state before any search runs.
     */
    val uiState = MutableLiveData<FileListState>(FileListState.Loading(null))
    val results = ArrayList<FileItem>()
    /** Each match while a search runs; null when a search found nothing. */
    val searchResults = MutableLiveData<FileSearcher.Result?>()

    init {
        // Date is the default order until the user picks another.
        sortOrder.value = SortOrder.DATE
    }

    /** Searches storage for the argument's kind and query, in the current order. */
    fun search() {
        uiState.value = FileListState.Loading(null)
        val searcher = fileSearcherFactory.create(sortOrder.value!!, searchArgs.type, searchArgs.q)
        repository = Repository(searcher) { searchResults.value = it }
        viewModelScope.launch { SearchInitJob(this@SearchViewModel).run() }
    }

    /** Reorders the results found by the current order. */
    fun sort() {
        viewModelScope.launch { SearchSortJob(this@SearchViewModel).run() }
    }
}
