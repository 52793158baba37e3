package utils

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * Builds billing flow parameters that move an existing subscription to another offer.
 */
class UpgradeHelper {
    /**
     * Flow parameters that replace the subscription bought with oldPurchaseToken by the given offer;
     * the change takes effect when the current period ends.
     */
    fun createDowngradeParams(
        productDetails: ProductDetails,
        offerToken: String,
        oldPurchaseToken: String
    ): BillingFlowParams? {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED)
            .build()
        // A single product in the list: one old purchase is replaced by one offer.
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .setSubscriptionUpdateParams(updateParams)
            .build()
    }
}
