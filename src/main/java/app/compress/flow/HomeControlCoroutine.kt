/*
 * Hands the home screen's action gate a no-op action together with the activity, or does nothing
 * when the fragment has no gate.
 */
package app.compress.flow

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome

class HomeControlCoroutine(private val home: FragmentHome) {
    suspend operator fun invoke() {
        val gate = home.actionGate() ?: return
        gate.proceed(home.requireActivity(), NoOpAction)
    }
}
