/*
 * Shows a native ad in nativeAdHolder; it throws unless adManager() is non-null and the host
 * activity is an AppCompatActivity.
 */
package app.compress.flow

import androidx.appcompat.app.AppCompatActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome

suspend fun FragmentHome.homeNativeAdContinuation() {

            adManager()!!.showNativeAd(requireActivity() as AppCompatActivity, binding.nativeAdHolder)

}
