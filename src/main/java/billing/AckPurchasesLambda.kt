package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CompletableDeferred
import utils.debugLog

internal suspend fun EraBilling.ackPurchasesLambda(purchase: Purchase, purchaseToConsume: Purchase) {
    debugLog("Finding if purchase is consumable : ${products.first { product -> product.baseId == purchase.products.firstOrNull() }}")


    debugLog("Finding if purchase is consumable2 : ${products}")

    debugLog("Finding if purchase is consumable3 : ${purchase.products}")
    debugLog("Finding if purchase is consumable3 : ${purchase.products.firstOrNull()}")

    if (products.first { product -> product.baseId == purchase.products.firstOrNull() }.consumable) {
        debugLog("Purchase is consumable, consuming : ${purchase.products}")
        debugLog("Consume:  ${purchaseToConsume.products}")

        // Start the consume and wait until the listener or the error path completes the deferred
        val done = CompletableDeferred<Boolean>()
        try {
            billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToConsume.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
                    .build(),
                ConsumeCallback(
                    this,
                    done,
                    purchaseToConsume
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (!done.isCompleted) done.complete(false)
        }
        done.await()
    }
    _premiumState.value = true
}
