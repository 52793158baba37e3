// Stand-in for Play Billing's com.android.billingclient.api.PurchasesResponseListener (billing library not served here).
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
