/*
 * Counterpart of IapQueryListener for subscriptions. On response code 0 it logs the count and
 * launches saveSubStateLambda in the owner's coroutine scope with the list; on any other code it
 * logs and returns without saving.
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

/**
 * Subscription purchases query listener; target is the EraBilling that asked.
 */
public final class SubsQueryListener implements PurchasesResponseListener {
    public final Object target;

    /**
     * The object is stored untyped and cast to EraBilling in the callback, so any other object
     * fails there with ClassCastException.
     */
    public SubsQueryListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        EraBilling eraBilling = (EraBilling) this.target;
        BillingLogger.log(eraBilling, "Query purchases result subs : " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() != 0) {
            BillingLogger.log(eraBilling, "Query purchases subs is not ok " + billingResult.getDebugMessage());
            Log.e("EraBilling", billingResult.getDebugMessage());
            return;
        }
        BillingLogger.log(eraBilling, "Query purchase subs is ok");
        BillingLogger.log(eraBilling, "Found purchases:" + list.size());
        // EmptyCoroutineContext adds nothing, so the save runs in the owner scope's own context.
        BuildersKt.launch(eraBilling.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveSubStateLambdaKt.saveSubStateLambda(eraBilling, list, continuation));
    }
}
