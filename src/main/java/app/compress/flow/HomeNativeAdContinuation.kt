package app.compress.flow

import androidx.appcompat.app.AppCompatActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome

/**
 * Shows the native ad in its holder; nothing is shown when there is no ad manager.
 */
suspend fun FragmentHome.homeNativeAdContinuation() {

            adManager()?.showNativeAd(requireActivity() as AppCompatActivity, binding.nativeAdHolder)

}
