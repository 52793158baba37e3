/*
 * Filters the search fragment's adapter each time the input text changes, and relabels the results
 * with the current query.
 */
package app.compress.flow

import android.text.Editable
import android.text.TextWatcher
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class SearchTextWatcher(private val search: FragmentSearch) : TextWatcher {

    /**
     * This is left empty because the work is done only after the text has changed.
     */
    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * The query is read from binding.searchInput, not from the editable argument.
     */
    override fun afterTextChanged(editable: Editable?) {
        search.apply {
            adapter?.filter(binding.searchInput.text.toString())
            // The showing_by string holds one placeholder, which receives the query.
            binding.results.text = String.format(
                getString(R.string.showing_by),
                binding.searchInput.text.toString()
            )
        }

    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
}
