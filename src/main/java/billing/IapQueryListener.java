/*
 * Listener for the one-time purchases query. On response code 0 it launches saveIapStateLambda in
 * the owner's coroutine scope with the returned list; on any other code it logs and saves nothing.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.BillingLogger;

public final class IapQueryListener implements PurchasesResponseListener {
    public final Object target;

    /**
     * The target is kept as Object and cast to EraBilling in the callback, so passing any other
     * object fails there with ClassCastException.
     */
    public IapQueryListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        EraBilling eraBilling = (EraBilling) this.target;
        BillingLogger.log(eraBilling, "Query purchases result iaps : " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() != 0) {
            BillingLogger.log(eraBilling, "Query purchases subs is not ok " + billingResult.getDebugMessage());
            Log.e("EraBilling", billingResult.getDebugMessage());
            return;
        }
        BillingLogger.log(eraBilling, "Query purchase iaps is ok");
        BillingLogger.log(eraBilling, "Found purchases:" + list.size());
        // The list is passed on as received, even when it is empty.
        BuildersKt.launch(eraBilling.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveIapStateLambdaKt.saveIapStateLambda(eraBilling, list, continuation));
    }
}
