/*
 * Listener for a consume call on one purchase. A failed consume completes the caller's deferred
 * directly. A successful one launches consumeLambda in the owner's scope, passing it the purchase
 * and the same deferred.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableDeferred;

import logging.BillingLogger;

public final class ConsumeCallback implements ConsumeResponseListener {
    public final CompletableDeferred<Boolean> deferred;
    public final EraBilling owner;
    public final Purchase purchase;

    public ConsumeCallback(EraBilling eraBilling, CompletableDeferred<Boolean> completableResult, Purchase purchase) {
        this.owner = eraBilling;
        this.deferred = completableResult;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        EraBilling eraBilling = this.owner;
        CompletableDeferred<Boolean> result = this.deferred;
        Purchase purchase = this.purchase;
        BillingLogger.log(eraBilling, "Consume result : " + billingResult.getDebugMessage() + "/ " + billingResult.getResponseCode());
        // Any nonzero response code takes this branch, which completes the deferred with TRUE only
        // if nothing completed it earlier.
        if (billingResult.getResponseCode() != 0) {
            if (result.isCompleted()) {
                return;
            }
            result.complete(Boolean.TRUE);
        } else {
            // This listener does not complete the deferred on success; it passes the deferred to
            // consumeLambda instead.
            BuildersKt.launch(eraBilling.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ConsumeLambdaKt.consumeLambda(eraBilling, purchase, result, continuation));
        }
    }
}
