package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.xo;

import logging.BillingLogger;

/**
 * item and purchase are separate fields. The state check uses item, while the log and the lambda
 * receive both.
 */
public final class AcknowledgeCallback {
    public final Purchase item;
    public final EraBilling owner;
    public final Purchase purchase;

    public AcknowledgeCallback(EraBilling eraBilling, Purchase purchase, Purchase purchase2) {
        this.owner = eraBilling;
        this.purchase = purchase;
        this.item = purchase2;
    }

    public final void onAcknowledgeResponse(BillingResult billingResult) {
        EraBilling eraBilling = this.owner;
        Purchase purchase = this.item;
        BillingLogger.log(eraBilling, "Acknowledge purchase result is : " + billingResult.a + "/ " + billingResult.b);
        Purchase purchase2 = this.purchase;
        BillingLogger.log(eraBilling, "PR STTATEL: " + purchase2.b());
        // Follow-up work happens only when the acknowledge succeeded and item's state is 1. Other
        // states are ignored without any log.
        if (billingResult.a == 0 && purchase.b() == 1) {
            BillingLogger.log(eraBilling, "Acknowledged... 200 OK");
            AckPurchasesLambda ackPurchasesLambda = new AckPurchasesLambda(eraBilling, purchase2, purchase, null);
            xo.g(eraBilling.scope, null, ackPurchasesLambda, 3);
        }
    }
}
