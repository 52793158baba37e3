/*
 * Lists search results for a query and a file kind taken from the navigation arguments. The view
 * model runs the search and publishes a FileListState. A LiveData observer feeds that state to the
 * adapter, and an adapter data observer then sets the spinner, empty view, list and filters.
 * Clicks, typing, editor actions, scrolling and sort changes go to listener classes that are given
 * this fragment. That is why binding, viewModel, adapter and the helper methods are public.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SearchResultAdapter
import app.compress.flow.FragmentSearchArgs
import app.compress.flow.SearchEditorActionListener
import app.compress.flow.SearchFilterClickListener
import app.compress.flow.SearchHiltBase
import app.compress.flow.searchObserversContinuation
import app.compress.flow.SearchQueryClickListener
import app.compress.flow.SearchResultClickHandler
import app.compress.flow.SearchScrollListener
import app.compress.flow.SearchTextWatcher
import app.core.setStatusBarColor
import app.files.model.FileListState
import app.files.model.NavigationEvent
import app.observers.SortOrderObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentSearchBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

@AndroidEntryPoint
class FragmentSearch : SearchHiltBase() {
    val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    val viewModel: SearchViewModel by viewModels()
    private val args: FragmentSearchArgs by navArgs()
    /**
     * Holds args.type. Any value other than doc, img or video gives the title Search.
     */
    private var searchType = "all"
    @JvmField
    var adapter: SearchResultAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().setStatusBarColor(R.color.white); return inflater.inflate(R.layout.fragment_search, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchType = args.type
        // For example, type img shows a back bar titled Images, and the default all falls to
        // Search.
        sharedViewModel.navigationEvent.value = NavigationEvent.Back(
            when(searchType){"doc"->"Documents";"img"->"Images";"video"->"Videos";else->"Search"}
        )
        binding.btnSort.setOnClickListener(SearchFilterClickListener(this))
        binding.btnSearch.setOnClickListener(SearchQueryClickListener(this))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.empty.visibility = View.GONE
        binding.results.text = String.format(getString(R.string.showing_by), args.q)
        // A query of - means none, so the box starts empty, while the results caption above still
        // formats the raw value.
        binding.searchInput.setText(if (args.q == "-") "" else args.q)
        binding.searchRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = SearchResultAdapter(SearchResultClickHandler(this))
        binding.searchRecycler.adapter = adapter
        setupResults()
        binding.searchRecycler.addOnScrollListener(SearchScrollListener(this))
        // Launched in the fragment's lifecycle scope, not the view's, so it is cancelled only when
        // the fragment is destroyed.
        lifecycleScope.launch { searchObserversContinuation() }
        viewModel.sortOrder.observe(viewLifecycleOwner, SortOrderObserver(this))
    }
    /**
     * Shows the list state and starts the search the first time; when the view is made again the
     * view model's last state fills it.
     */
    fun setupResults() {
        // Must run after the adapter is created, because of the non-null assertion. Only full
        // changes and inserts refresh visibility, and removals or item updates leave it as it was.
        // Loading is read from the view model at the moment of the change.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = setLoading(viewModel.uiState.value is FileListState.Loading)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        })
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            adapter?.setItems(if (state is FileListState.Success) state.files else emptyList())
        }
        // A null repository means no search has run yet. When the view is made again, the kept
        // view model's state reaches the observer without a new search.
        if (viewModel.repository == null) viewModel.search()
    }

    /** A result that is the very file asked for: listed and scrolled to. */
    fun newPath(file: FileItem) {
        adapter?.addItem(file)
        // Negative positions are skipped, so the list only scrolls to a row it actually holds.
        adapter?.positionOf(file)?.takeIf { it >= 0 }?.let { binding.searchRecycler.scrollToPosition(it) }
    }

    fun highLight(file: FileItem) {
        // Rebinds just that one row, so its look can change without redrawing the whole list.
        adapter?.positionOf(file)?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
    }

    /**
     * The spinner is shown only while loading. The empty view shows only when loading is done and
     * no result is listed.
     */
    fun setLoading(loading: Boolean) {
        // For example, loading false with zero items hides the spinner and list and shows the
        // empty view and filters.
        val hasResults = (adapter?.itemCount ?: 0) > 0
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.empty.visibility = if (!loading && !hasResults) View.VISIBLE else View.GONE
        // Follows item count alone, so earlier rows stay visible while a new load is running.
        binding.searchRecycler.visibility = if (hasResults) View.VISIBLE else View.GONE
        binding.filters.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
