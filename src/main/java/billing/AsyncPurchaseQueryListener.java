/*
 * Turns an asynchronous purchase query into a yes/no answer: the deferred gets false on an error
 * code, and otherwise true only when at least one purchase came back.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import logging.BillingLogger;

/**
 * Restore query listener: owner is the EraBilling, deferred the result to complete.
 */
public final class AsyncPurchaseQueryListener implements PurchasesResponseListener {
    public final Object deferred;
    public final Object owner;

    /**
     * Both arguments are stored untyped and cast in the callback, so anything other than an
     * EraBilling and a CompletableDeferred<Boolean> fails there with ClassCastException.
     */
    public AsyncPurchaseQueryListener(Object obj, Object obj2) {
        this.owner = obj;
        this.deferred = obj2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        EraBilling eraBilling = (EraBilling) this.owner;
        CompletableDeferred<Boolean> result = (CompletableDeferred<Boolean>) this.deferred;
        BillingLogger.log(eraBilling, "query purchases async result is " + billingResult.getResponseCode());
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            BillingLogger.log(eraBilling, "query purchases async error : " + billingResult.getDebugMessage() + " " + result.isCompleted());
            Log.e("EraBilling", billingResult.getDebugMessage());
            // Whichever completion comes first wins, and any later response only logs.
            if (result.isCompleted()) {
                return;
            }
            result.complete(Boolean.FALSE);
            return;
        }
        BillingLogger.log(eraBilling, "query purchases async is completed(" + result.isCompleted() + ") with purchases size: " + list.size());
        if (result.isCompleted()) {
            return;
        }
        // For example, response 0 with two purchases completes true, while response 0 with an
        // empty list completes false.
        result.complete(Boolean.valueOf(!list.isEmpty()));
    }
}
