/*
 * Collects the premium flow from the paywall's billing. Each true emission logs a purchase
 * analytics event and then completes payment on the paywall, and false emissions are ignored.
 */
package app.compress.flow

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall

internal class PaywallPurchaseCollectLaunch(
    paywall: FragmentOnBoardingPaywall,
) {

    suspend fun invokeSuspend() {
        subscribe.billing.value.premiumFlow.collect { didBecomePremium ->
            if (didBecomePremium) {
                // Bundle(0) is an empty parameter set.
                FirebaseAnalytics.getInstance(subscribe.requireContext()).logEvent("purchase_ac", Bundle(0))

                subscribe.completePayment()
            }
        }
    }

    private val subscribe = paywall

}
