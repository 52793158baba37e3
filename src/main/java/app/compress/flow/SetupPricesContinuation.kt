/*
 * Writes the premium_version price into the paywall description. An "inapp" product uses its
 * one-time offer price, and any other product type uses the cheapest paid phase of the offer that
 * findOffer returns. Otherwise it falls back to "2.99$".
 */
package app.compress.flow

import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import logging.debugLog
import utils.findOffer

suspend fun FragmentOnBoardingPaywall.setupPricesContinuation(prices: Map<String, ProductDetails>) {

        var defaultPriceString: String? = "2.99$"
        val premiumPrice = prices["premium_version"]
    val descriptionView: TextView = binding.textView6
    val description = requireContext().resources.getString(R.string.paywall_description)
    if (premiumPrice == null) {
        debugLog("++++++++++++++++++++++++++++++++++++++++++")
        debugLog("price is null, returning default price")
    } else {
        if (premiumPrice.productType == "inapp") {
            // Without a one-time offer the default price stays.
            defaultPriceString = premiumPrice.oneTimePurchaseOfferDetails?.formattedPrice ?: defaultPriceString
        } else {
            // Zero-micro phases are dropped, so phases of 0 and 4,990,000 micros give the second
            // phase's formatted price.
            val plan = findOffer(premiumPrice, "", "")
            debugLog("GET_PRICE: plan found =$plan")
            // cheapest paid pricing phase of the plan
            defaultPriceString =
                plan?.pricingPhases?.pricingPhaseList?.filter { it.priceAmountMicros > 0 }
                    ?.minByOrNull { it.priceAmountMicros }?.formattedPrice ?: "2.99$"
        }
    }
    // The paywall_description string needs one placeholder for the price text.
    descriptionView.text = String.format(description, defaultPriceString)

}

/**
 * This forwards directly to setupPricesContinuation.
 */
suspend fun FragmentOnBoardingPaywall.setupPrices(prices: Map<String, ProductDetails>) = setupPricesContinuation(prices)
