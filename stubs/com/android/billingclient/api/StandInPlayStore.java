// Stand-in for the Play Store side of Play Billing (billing library not served here). Nothing in the app
// calls it: only a test's own call sets a price or records a purchase. Without those calls the store has
// no prices and no purchases, so every billing flow ends as cancelled by the user.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInPlayStore {
    private static final Map<String, ProductDetails.PricingPhase> prices = new HashMap<>();
    private static final List<JSONObject> purchases = new ArrayList<>();

    private StandInPlayStore() {
    }

    /** Test call: the product is sold at this price. */
    public static synchronized void setPrice(String productId, String formattedPrice, long priceAmountMicros) {
        prices.put(productId, new ProductDetails.PricingPhase(formattedPrice, priceAmountMicros));
    }

    /** Test call: the user owns this product, bought and not yet acknowledged. */
    public static synchronized Purchase recordPurchase(String productId, String productType) {
        try {
            JSONObject json = new JSONObject()
                    .put("productIds", new JSONArray().put(productId))
                    .put("productType", productType)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("acknowledged", false)
                    .put("quantity", 1);
            purchases.add(json);
            return toPurchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test call: forget all prices and purchases. */
    public static synchronized void reset() {
        prices.clear();
        purchases.clear();
    }

    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (JSONObject json : purchases) {
            if (productType.equals(json.optString("productType"))) {
                list.add(toPurchase(json));
            }
        }
        return Collections.unmodifiableList(list);
    }

    static synchronized Purchase purchaseOf(String productId) {
        for (JSONObject json : purchases) {
            if (productId.equals(json.optJSONArray("productIds").optString(0))) {
                return toPurchase(json);
            }
        }
        return null;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (JSONObject json : purchases) {
            if (purchaseToken.equals(json.optString("purchaseToken"))) {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Iterator<JSONObject> it = purchases.iterator(); it.hasNext(); ) {
            if (purchaseToken.equals(it.next().optString("purchaseToken"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Details built from the request: the id and type asked for, and an offer only where a price is set. */
    static synchronized ProductDetails detailsOf(String productId, String productType) {
        ProductDetails.PricingPhase price = prices.get(productId);
        if (price == null) {
            return new ProductDetails(productId, productType, null, null);
        }
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                    productId, null, "offer-" + productId,
                    new ProductDetails.PricingPhases(Collections.singletonList(price)));
            return new ProductDetails(productId, productType, null, Collections.singletonList(offer));
        }
        return new ProductDetails(productId, productType,
                new ProductDetails.OneTimePurchaseOfferDetails(price.getFormattedPrice()), null);
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
