/*
 * Shows an interstitial when an ad manager exists, ignoring its close.
 */
package app.compress.flow

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome

suspend fun FragmentHome.homeControlContinuation() {

    adManager()?.showInterstitial(requireActivity()){}

}
