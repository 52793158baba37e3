/*
 * Listener for an acknowledge call on a purchase. It logs the result and, on success with the
 * tracked purchase in state 1, launches ackPurchasesLambda in the owner's coroutine scope, passing
 * both purchases.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.BillingLogger;

public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final Purchase item;
    public final EraBilling owner;
    public final Purchase purchase;

    /**
     * The second argument is stored as purchase and the third as item, so callers must pass them
     * in that order.
     */
    public AcknowledgeCallback(EraBilling eraBilling, Purchase purchase, Purchase purchase2) {
        this.owner = eraBilling;
        this.purchase = purchase;
        this.item = purchase2;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        EraBilling eraBilling = this.owner;
        Purchase purchase = this.item;
        BillingLogger.log(eraBilling, "Acknowledge purchase result is : " + billingResult.getResponseCode() + "/ " + billingResult.getDebugMessage());
        Purchase purchase2 = this.purchase;
        BillingLogger.log(eraBilling, "PR STTATEL: " + purchase2.getPurchaseState());
        // Response code 0 is the billing library's OK, and state 1 is PURCHASED. The state checked
        // is item's, while the line above logs purchase's; any other result only logs.
        if (billingResult.getResponseCode() == 0 && purchase.getPurchaseState() == 1) {
            BillingLogger.log(eraBilling, "Acknowledged... 200 OK");
            BuildersKt.launch(eraBilling.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> AckPurchasesLambdaKt.ackPurchasesLambda(eraBilling, purchase2, purchase, continuation));
        }
    }
}
