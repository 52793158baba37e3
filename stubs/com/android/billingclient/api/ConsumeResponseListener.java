// Stand-in for Play Billing's com.android.billingclient.api.ConsumeResponseListener (billing library not served here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
