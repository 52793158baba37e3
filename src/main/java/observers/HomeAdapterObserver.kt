package observers

import adapters.HistoryAdapter
import android.view.View
import androidx.lifecycle.Observer
import app.history.HistoryEntity
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome

/**
 * Hands each loaded history list to the home list and shows the empty view when there is none.
 */
class HomeAdapterObserver(
    private val fragment: FragmentHome,
    private val adapter: HistoryAdapter,
) : Observer<List<HistoryEntity>> {
    /**
     * Runs on every emission, so the empty view follows the list both ways.
     */
    override fun onChanged(value: List<HistoryEntity>) {
        adapter.submitList(value)
        // Any entry at all hides the empty view.
        fragment.binding.emptyRecents.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
    }
}
