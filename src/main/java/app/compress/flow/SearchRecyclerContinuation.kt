package app.compress.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * Selection and navigation run only inside the interstitial callback; when adManager() is null
 * neither happens.
 */
suspend fun FragmentSearch.searchRecyclerContinuation(file: FileItem) {

            adManager()?.showInterstitial(requireActivity()){
                sharedViewModel().selectedFile = file
                this.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_fragmentSearch_to_fragmentCompress))
            }

}
