package billing;

import android.util.Log;

import callbacks.PurchasesCallback;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.ads.xo;

import io.sentry.e1;
import io.sentry.f1_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import logging.BillingLogger;

/**
 * One class serves two unrelated callback interfaces, and each method casts target to the type
 * that its own caller passed in.
 */
public final class SubsQueryListener implements PurchasesCallback, f1_2 {
    public final Object target;

    public SubsQueryListener(Object obj) {
        this.target = obj;
    }

    @Override // callbacks.PurchasesCallback
    public final void onPurchasesResult(BillingResult billingResult, List list) {
        EraBilling eraBilling = (EraBilling) this.target;
        BillingLogger.log(eraBilling, "Query purchases result subs : " + billingResult.a);
        // A response code of 0 means success. On any other code no purchase state is saved, and
        // the listener only logs.
        if (billingResult.a != 0) {
            BillingLogger.log(eraBilling, "Query purchases subs is not ok " + billingResult.b);
            Log.e("EraBilling", billingResult.b);
            return;
        }
        BillingLogger.log(eraBilling, "Query purchase subs is ok");
        BillingLogger.log(eraBilling, "Found purchases:" + list.size());
        SaveSubStateLambda saveSubStateLambda = new SaveSubStateLambda(eraBilling, list, null);
        // Saving runs asynchronously on the billing scope, so the listener returns before the
        // subscription state is written.
        xo.g(eraBilling.scope, null, saveSubStateLambda, 3);
    }

    @Override // io.sentry.f1_2
    public final void b(e1 options) {
        ((AtomicReference) this.target).set(options.d);
    }
}
