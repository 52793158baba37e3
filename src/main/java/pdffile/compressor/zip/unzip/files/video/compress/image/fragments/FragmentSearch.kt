package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SearchResultAdapter
import app.compress.flow.FragmentSearchArgs
import app.compress.flow.SearchEditorActionListener
import app.compress.flow.SearchFilterClickListener
import app.compress.flow.SearchHiltBase
import app.compress.flow.SearchObserversContinuation
import app.compress.flow.SearchQueryClickListener
import app.compress.flow.SearchResultClickHandler
import app.compress.flow.SearchScrollListener
import app.compress.flow.SearchTextWatcher
import app.core.setStatusBarColor
import app.files.model.NavigationEvent
import app.observers.SortOrderObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentSearchBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * Search screen filtered by the type and query passed in navigation arguments.
 */
@AndroidEntryPoint
class FragmentSearch : SearchHiltBase() {
    private val binding: FragmentSearchBinding by viewBinding()
    private val viewModel: SearchViewModel by viewModels()
    private val args: FragmentSearchArgs by navArgs()
    private var searchType = "all"
    private var adapter: SearchResultAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().setStatusBarColor(R.color.white); return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchType = args.type
        // Maps the type argument to the toolbar title. Unknown types fall back to "Search".
        sharedViewModel.uiState.value = NavigationEvent.Back(
            when(searchType){"doc"->"Documents";"img"->"Images";"video"->"Videos";else->"Search"}
        )
        binding.sortButton.setOnClickListener(SearchFilterClickListener(this))
        binding.searchButton.setOnClickListener(SearchQueryClickListener(this))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.empty.visibility = View.GONE
        // The results label shows the raw query argument, including "-" when no query was given.
        binding.resultsText.text = String.format(getString(R.string.showing_by), args.query)
        // "-" marks an empty query, so the input box starts blank rather than showing the dash.
        binding.searchInput.setText(if (args.query == "-") "" else args.query)
        setupResults()
        binding.searchRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created after setupResults() runs, so setupResults must not depend on it
        // being non-null.
        adapter = SearchResultAdapter(SearchResultClickHandler(this))
        binding.searchRecycler.adapter = adapter
        binding.searchRecycler.addOnScrollListener(SearchScrollListener(this))
        // Observers are attached in a coroutine on the fragment's lifecycle scope, which is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch { SearchObserversContinuation(this@FragmentSearch) }
        viewModel.sortOrder.observe(viewLifecycleOwner, SortOrderObserver(this))
    }
    /**
     * The spinner is shown only while loading. The empty view, results list and filters show only
     * when loading is false.
     */
    fun setLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        // The empty view and the list are shown together. Which of them is visible is not decided
        // here.
        binding.empty.visibility = if (!loading && true) View.VISIBLE else View.GONE
        binding.searchRecycler.visibility = if (!loading && true) View.VISIBLE else View.GONE
        binding.filters.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
