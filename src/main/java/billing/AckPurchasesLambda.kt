/*
 * Looks up the entry in products whose baseId equals the purchase's first product id. If that
 * entry is consumable, it consumes the second purchase's token and suspends until the deferred is
 * completed; if consumeAsync throws, it completes the deferred with false instead. Premium state
 * is then set true.
 */
package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CompletableDeferred
import logging.debugLog as log

internal suspend fun EraBilling.ackPurchasesLambda(purchase: Purchase, purchaseToConsume: Purchase) {
    log("Finding if purchase is consumable : ${products.first { product -> product.baseId == purchase.products.firstOrNull() }}")


    log("Finding if purchase is consumable2 : ${products}")

    log("Finding if purchase is consumable3 : ${purchase.products}")
    log("Finding if purchase is consumable3 : ${purchase.products.firstOrNull()}")

    // Matching uses only the first product id, and first throws NoSuchElementException when no
    // baseId equals it, including when the purchase has no products.
    if (products.first { product -> product.baseId == purchase.products.firstOrNull() }.consumable) {
        log("Purchase is consumable, consuming : ${purchase.products}")
        log("Consume:  ${purchaseToConsume.products}")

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
    // This runs for non-consumable purchases too, and after a failed consume.
    premiumState.value = true
}
