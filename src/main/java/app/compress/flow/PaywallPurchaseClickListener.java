/*
 * Starts the premium purchase from the onboarding paywall. It logs the click, reinitialises
 * billing if the client is not ready, requests product details in the background when the premium
 * entry is missing, then launches a one-time or subscription purchase depending on the product
 * type.
 */
package app.compress.flow;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;

import java.util.Map;

import app.core.EventLogger;

import billing.EraBilling;
import billing.StartPurchaseFlowLambdaKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import logging.BillingLogger;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall;

public final class PaywallPurchaseClickListener implements View.OnClickListener {
    public final FragmentOnBoardingPaywall fragment;
    public PaywallPurchaseClickListener(FragmentOnBoardingPaywall fragmentOnBoardingPaywall) {
        this.fragment = fragmentOnBoardingPaywall;
    }
    @Override
    public final void onClick(View view) {
        FragmentOnBoardingPaywall fragmentOnBoardingPaywall = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentOnBoardingPaywall, "this$0");
        EventLogger.log(fragmentOnBoardingPaywall, "onboarding_paywall_btn_purchase_click");
        EraBilling billingManager = fragmentOnBoardingPaywall.billing.getValue();
        FragmentActivity activity = fragmentOnBoardingPaywall.requireActivity();
        Log.i("EraBilling", "laucnPurchaseFlow...");
        BillingLogger.log(billingManager, "Launch purchase flow productId=premium_version base=premium_version, offerId=");
        // Reinitialisation is started here, but the lookup below still reads whatever details the
        // flow already holds.
        if (!billingManager.billingClient.isReady()) {
            Log.e("EraBilling", "queryPurchases: BillingClient is not ready");
            billingManager.initBilling();
        }
        // The flow's current map is keyed by product id; getValue reads it without suspending.
        StateFlow<Map<String, ProductDetails>> detailsFlow = billingManager.getProductDetailsFlow();
        // product details not loaded yet: request them in the background
        if (((Map) detailsFlow.getValue()).get("premium_version") == null) {
            // Runs on the billing manager's own scope, and this click does not wait for it.
            BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> StartPurchaseFlowLambdaKt.startPurchaseFlowLambda(billingManager, continuation));
        }
        Log.i("EraBilling", "laucnPurchaseFlow...isReady..");
        Log.i("EraBilling", "laucnPurchaseFlow...isReady.. :premium_version |  premium_version | ");
        try {
            // Nothing waits for the background request, so on a first click the entry can still be
            // null; checkNotNull then throws and the catch below ends the click without a
            // purchase.
            Object details = ((Map) detailsFlow.getValue()).get("premium_version");
            Intrinsics.checkNotNull(details);
            ProductDetails productDetails = (ProductDetails) details;
            BillingLogger.log(billingManager, "Product details: " + productDetails);
            // Type "inapp" takes the one-time path; any other type goes to the subscription launch
            // with an empty offer argument.
            if (Intrinsics.areEqual(productDetails.getProductType(), "inapp")) {
                billingManager.launchOneTimePurchase(activity);
            } else {
                billingManager.launchSubscriptionPurchase(activity, "");
            }
        } catch (Exception e) {
            // Failures here, including the missing-details case, are only printed.
            e.printStackTrace();
        }
    }
}
