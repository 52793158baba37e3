/*
 * Handles open, share and delete requests from history list items on the home screen. Opening
 * starts a view intent typed with the Uri's MIME type and shows a toast when no app can handle it.
 * Sharing is passed to a context extension. Deleting runs on the main dispatcher: it removes the
 * history record, deletes the content, waits, then reloads the list.
 */
package app.compress.flow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.core.getMimeType
import app.core.shareUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class HomeItemListener(
    private val home: FragmentHome,
) : adapters.HistoryAdapter.Listener {
    override fun open(uri: Uri) {
        val ctx = home.requireContext()

        try {
            ctx.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, ctx.getMimeType(uri))
                    // NEW_TASK lets the view activity start from a context that is not an
                    // activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The grant lets it read the app's provider Uri.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
            )
        } catch (e: ActivityNotFoundException) {
            // No installed app views this type.
            Toast.makeText(ctx, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
        }
    }

    override fun share(uri: Uri) {
        home.requireContext().shareUri(uri)
    }

    override fun onDelete(
        uri: Uri,
        id: Int,
    ) {
        // The coroutine is cancelled with the fragment's lifecycle, so the delay and reload don't
        // run after the fragment is destroyed.
        home.lifecycleScope.launch(Dispatchers.Main) {
            // The history row (by its Room id) is removed before the file.
            home.homeViewModel.deleteHistory(id)
            home.requireContext().contentResolver.delete(uri, null, null)
            // The reload waits 500 ms after both deletions have been requested.
            delay(500)
            home.homeViewModel.loadHistory()
        }
    }
}
