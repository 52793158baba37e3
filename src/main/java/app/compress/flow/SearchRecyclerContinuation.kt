package app.compress.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * Selection and navigation run after the interstitial closes, or at once when there is no ad
 * manager.
 */
suspend fun FragmentSearch.searchRecyclerContinuation(file: FileItem) {
            val open = {
                sharedViewModel.selectedFile = file
                this.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_fragmentSearch_to_fragmentCompress))
            }
            adManager()?.showInterstitial(requireActivity(), open) ?: open()

}
