/*
 * Asks the search adapter for more results whenever a scroll leaves the list unable to scroll
 * further down.
 */
package app.compress.flow

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch

class SearchScrollListener(private val fragment: FragmentSearch) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        Log.e("Info", "ONScolled:" + recyclerView.canScrollVertically(1))
        // canScrollVertically(1) checks downward and is false at the bottom, so each scroll event
        // there calls loadMore again.
        if (!recyclerView.canScrollVertically(1)) {
            // Nothing happens while the adapter is null.
            fragment.adapter?.loadMore()
        }
    }
}
