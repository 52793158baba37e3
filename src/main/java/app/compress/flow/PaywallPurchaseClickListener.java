package app.compress.flow;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.xo;

import java.util.Map;

import app.util.types.Holder;

import billing.BillingManager;
import billing.StartPurchaseFlowLambda;

import checks.NullChecks;

import extensions.AppExtensions;

import logging.BillingLog;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall;

/**
 * Starts buying "premium_version", connecting billing and asking for product details first if
 * needed.
 */
public final class PaywallPurchaseClickListener implements View.OnClickListener {
    public final FragmentOnBoardingPaywall fragment;
    public PaywallPurchaseClickListener(FragmentOnBoardingPaywall fragmentOnBoardingPaywall) {
        this.fragment = fragmentOnBoardingPaywall;
    }
    @Override
    public final void onClick(View view) {
        Holder<Object>[] holderArr = FragmentOnBoardingPaywall.propertyDelegates;
        FragmentOnBoardingPaywall fragmentOnBoardingPaywall = this.fragment;
        NullChecks.checkParameterIsNotNull("this$0", fragmentOnBoardingPaywall);
        AppExtensions.logEvent(fragmentOnBoardingPaywall, "onboarding_paywall_btn_purchase_click");
        BillingManager billingManager = (BillingManager) fragmentOnBoardingPaywall.billing.getValue();
        androidx.fragment.app.t_2 activity = fragmentOnBoardingPaywall.W();
        Log.i("EraBilling", "laucnPurchaseFlow...");
        BillingLog.log(billingManager, "Launch purchase flow productId=premium_version base=premium_version, offerId=");
        // If the client is not ready, a connection is started, but this method does not wait for
        // it.
        if (!billingManager.billingClient.I()) {
            Log.e("EraBilling", "queryPurchases: BillingClient is not ready");
            billingManager.startConnection();
        }
        kotlinx.coroutines.flow.o_2 detailsFlow = billingManager.productDetails;
        // product details not loaded yet: request them in the background
        if (((Map) detailsFlow.getValue()).get("premium_version") == null) {
            StartPurchaseFlowLambda job = new StartPurchaseFlowLambda(billingManager, null);
            xo.g(billingManager.scope, null, job, 3);
        }
        Log.i("EraBilling", "laucnPurchaseFlow...isReady..");
        Log.i("EraBilling", "laucnPurchaseFlow...isReady.. :premium_version |  premium_version | ");
        try {
            Object details = ((Map) detailsFlow.getValue()).get("premium_version");
            // Throws when details are still absent; the catch below swallows it, so the click does
            // nothing visible.
            NullChecks.checkNotNull(details);
            com.android.billingclient.api.d_2 productDetails = (com.android.billingclient.api.d_2) details;
            BillingLog.log(billingManager, "Product details: " + productDetails);
            // In-app products use the one-time flow; any other type goes through the subscription
            // flow with an empty offer id.
            if (NullChecks.areEqual(productDetails.d, "inapp")) {
                billingManager.launchInAppPurchase(activity);
            } else {
                billingManager.launchSubscriptionPurchase(activity, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
