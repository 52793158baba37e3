package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.xo;

import completion.CompletableResult;
import completion.CompletableResultImpl;

import logging.BillingLogger;

/**
 * A successful consume leaves completion to ConsumeLambda. A failed consume completes the result
 * here.
 */
public final class ConsumeCallback {
    public final CompletableResult deferred;
    public final EraBilling owner;
    public final Purchase purchase;

    public ConsumeCallback(EraBilling eraBilling, CompletableResultImpl completableResult, Purchase purchase) {
        this.owner = eraBilling;
        this.deferred = completableResult;
        this.purchase = purchase;
    }

    public final void onConsumeResponse(BillingResult billingResult, String str) {
        EraBilling eraBilling = this.owner;
        CompletableResult result = this.deferred;
        Purchase purchase = this.purchase;
        BillingLogger.log(eraBilling, "Consume result : " + billingResult.b + "/ " + billingResult.a);
        // On failure the result completes with TRUE, not FALSE, and only if it has not completed
        // already.
        if (billingResult.a != 0) {
            if (result.isCompleted()) {
                return;
            }
            result.complete(Boolean.TRUE);
        } else {
            // The deferred result is handed to the lambda so that the async work can complete it.
            ConsumeLambda consumeLambda = new ConsumeLambda(eraBilling, purchase, result, null);
            xo.g(eraBilling.scope, null, consumeLambda, 3);
        }
    }
}
