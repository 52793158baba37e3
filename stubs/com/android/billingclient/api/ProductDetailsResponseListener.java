// Stand-in for Play Billing's com.android.billingclient.api.ProductDetailsResponseListener (billing library not served here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
