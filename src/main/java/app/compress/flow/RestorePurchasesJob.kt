/*
 * Asks the paywall's billing to restore purchases. On success it logs an analytics event and
 * completes payment. Otherwise it shows a "No purchases found" toast on the main thread.
 */
package app.compress.flow

import android.os.Bundle
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall

internal class RestorePurchasesJob(
    paywall: FragmentOnBoardingPaywall,
) {

    suspend fun invokeSuspend() {
        // run makes the paywall the receiver, so billing, requireContext and completePayment below
        // are paywall members.
        forPurchase.run {
            val orderRestored = billing.value.restorePurchases()
            if (orderRestored) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("purchase_restored", Bundle(0))
                completePayment()
            } else {
                // Only the toast moves to the main thread. In the success branch, completePayment
                // runs on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        requireContext(), "No purchases found", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private val forPurchase = paywall

}
