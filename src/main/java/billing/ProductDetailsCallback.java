/*
 * Feeds a product-details query result to a waiting caller through a CompletableDeferred. The
 * owner EraBilling serves only as the logging context.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

import logging.BillingLogger;

/**
 * Bridges the callback-based product query into a CompletableDeferred. The result always completes
 * exactly once, with null on any failure.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final CompletableDeferred<List<ProductDetails>> completableDeferred;
    public final EraBilling owner;

    public ProductDetailsCallback(EraBilling eraBilling, CompletableDeferred<List<ProductDetails>> completableResult) {
        this.owner = eraBilling;
        this.completableDeferred = completableResult;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
        EraBilling eraBilling = this.owner;
        CompletableDeferred<List<ProductDetails>> deferred = this.completableDeferred;
        int responseCode = billingResult.getResponseCode();
        String str = billingResult.getDebugMessage();
        // Every response is logged with its code and debug message before any branch runs.
        Log.i("EraBilling", "queryProductDetailsAsyncResponseSYNC:" + responseCode + "/" + str);
        // Any nonzero code completes null without reading the list, so an error response and an
        // empty success look the same to the caller.
        if (responseCode != 0) {
            Log.i("EraBilling", "onProductDetailsResponse: " + responseCode + " " + str);
            deferred.complete(null);
            return;
        }
        BillingLogger.log(eraBilling, "Product details query 200 OK SYNC");
        // An OK response with an empty list also completes null, so the caller never receives an
        // empty list; a non-empty list is passed on as it came.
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
