package utils

import com.android.billingclient.api.ProductDetails

/**
 * The subscription offer of the given base plan with the given offer id. An empty basePlanId
 * matches any base plan; an empty offerId asks for the base plan's own offer (no offer id).
 */
fun findOffer(
    productDetails: ProductDetails,
    basePlanId: String,
    offerId: String
): ProductDetails.SubscriptionOfferDetails? =
    productDetails.subscriptionOfferDetails?.firstOrNull {
        (basePlanId.isEmpty() || it.basePlanId == basePlanId) &&
            (if (offerId.isEmpty()) it.offerId == null else it.offerId == offerId)
    }
