package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import completion.CompletableResult;
import completion.CompletableResultImpl;

import java.util.ArrayList;

import logging.BillingLogger;

/**
 * Bridges the callback-based product query into a CompletableResult. The result always completes
 * exactly once, with null on any failure.
 */
public final class ProductDetailsCallback {
    public final CompletableResult completableDeferred;
    public final EraBilling owner;

    public ProductDetailsCallback(EraBilling eraBilling, CompletableResultImpl completableResult) {
        this.owner = eraBilling;
        this.completableDeferred = completableResult;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        EraBilling eraBilling = this.owner;
        CompletableResult deferred = this.completableDeferred;
        int responseCode = billingResult.a;
        String str = billingResult.b;
        Log.i("EraBilling", "queryProductDetailsAsyncResponseSYNC:" + responseCode + "/" + str);
        // A non-zero response code completes with null, so callers cannot tell an error apart from
        // an empty result.
        if (responseCode != 0) {
            Log.i("EraBilling", "onProductDetailsResponse: " + responseCode + " " + str);
            deferred.complete(null);
            return;
        }
        BillingLogger.log(eraBilling, "Product details query 200 OK SYNC");
        // An empty list is treated as a failure and also completes with null, never with an empty
        // list.
        if (arrayList.isEmpty()) {
            BillingLogger.log(eraBilling, "Found null or empty ProductDetails sync.");
            Log.e("EraBilling", "onProductDetailsResponse sync: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            deferred.complete(null);
        } else {
            BillingLogger.log(eraBilling, "Product details is ok sync, " + arrayList);
            deferred.complete(arrayList);
        }
    }
}
