/*
 * Describes the navigation from home to search, carrying the query and type strings as bundle
 * arguments under the keys "q" and "type".
 */
package app.compress.flow

import android.os.Bundle
import androidx.navigation.NavDirections
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

data class ActionFragmentHomeToFragmentSearch(
    val q: String = "-",
    val type: String = "all",
) : NavDirections {
    override val actionId: Int = R.id.action_fragmentHome_to_fragmentSearch

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("q", this@ActionFragmentHomeToFragmentSearch.q)
            putString("type", this@ActionFragmentHomeToFragmentSearch.type)
        }
}
