package billing;

import android.util.Log;

import callbacks.PurchasesCallback;

import com.android.billingclient.api.BillingResult;

import completion.CompletableResult;

import io.sentry.k0_2;
import io.sentry.l0_2;

import java.util.List;

import logging.BillingLogger;

/**
 * Implements two unrelated interfaces. The meaning of owner and deferred depends on which method
 * is invoked.
 */
public final class AsyncPurchaseQueryListener implements PurchasesCallback, k0_2.b_2 {
    public final Object deferred;
    public final Object owner;

    public AsyncPurchaseQueryListener(Object obj, Object obj2) {
        this.owner = obj;
        this.deferred = obj2;
    }

    @Override // callbacks.PurchasesCallback
    public final void onPurchasesResult(BillingResult billingResult, List list) {
        EraBilling eraBilling = (EraBilling) this.owner;
        CompletableResult result = (CompletableResult) this.deferred;
        BillingLogger.log(eraBilling, "query purchases async result is " + billingResult.a);
        int responseCode = billingResult.a;
        // Errors complete the result with FALSE. The isCompleted guard keeps any earlier
        // completion from being overwritten.
        if (responseCode != 0) {
            BillingLogger.log(eraBilling, "query purchases async error : " + billingResult.b + " " + result.isCompleted());
            Log.e("EraBilling", billingResult.b);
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
        // TRUE means at least one purchase was found. An empty list gives FALSE.
        result.complete(Boolean.valueOf(!list.isEmpty()));
    }

    @Override // io.sentry.k0_2.b_2
    public final Object b() {
        k0_2 source = (k0_2) this.owner;
        l0_2 reader = (l0_2) this.deferred;
        // getClass() here only enforces that source is non-null.
        source.getClass();
        // Each read falls back to the next one when it fails.
        try {
            return reader.d0();
        } catch (Exception ignored) {
            try {
                return reader.Y();
            } catch (Exception ignored2) {
                return reader.m0();
            }
        }
    }
}
