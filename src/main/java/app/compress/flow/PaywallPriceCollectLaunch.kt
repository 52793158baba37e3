/*
 * Collects the product details flow from the paywall's billing and passes each emission to the
 * paywall's setupPrices on the main thread. invokeSuspend does not return until the flow completes
 * or the coroutine is cancelled.
 */
package app.compress.flow

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall

internal class PaywallPriceCollectLaunch(
    paywall: FragmentOnBoardingPaywall,
) {

    suspend fun invokeSuspend() {
        changedPrice.billing.value.productDetailsFlow.collect { productDetails ->
            Log.e("PREMIUM_BASIC", "Price received")
            // with makes setupPrices, a paywall member, callable inside the main-thread block.
            with(changedPrice) {
                // Prices are shown on the main thread
                withContext(Dispatchers.Main) {
                    setupPrices(productDetails)
                }
            }
        }
    }

    private val changedPrice = paywall

}
