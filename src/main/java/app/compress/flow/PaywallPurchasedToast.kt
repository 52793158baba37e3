/*
 * Shows a short toast with the purchased string, using the paywall fragment for both the context
 * and the string lookup.
 */
package app.compress.flow

import android.widget.Toast

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall

internal class PaywallPurchasedToast(
    paywall: FragmentOnBoardingPaywall,
) {

    fun invokeSuspend() {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        Toast.makeText(
            didBecomePremium.requireContext(),
            didBecomePremium.getString(R.string.purchased),
            Toast.LENGTH_SHORT,
        ).show()
    }

    private val didBecomePremium = paywall

}
