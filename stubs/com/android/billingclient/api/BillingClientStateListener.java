// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener (billing library not served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
