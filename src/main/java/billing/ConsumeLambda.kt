/*
 * Publishes the first product and quantity, waits a second, then completes the deferred with true
 * unless it is already complete.
 */
package billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal suspend fun EraBilling.consumeLambda(purchase: Purchase, consumeResult: CompletableDeferred<Boolean>) {
    _statusPair.value = Pair(purchase.products.first(), purchase.quantity)
    delay(1000)
    if (!consumeResult.isCompleted) consumeResult.complete(true)
}
