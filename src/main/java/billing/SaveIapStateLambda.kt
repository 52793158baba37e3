package billing

import com.android.billingclient.api.Purchase

internal suspend fun EraBilling.saveIapStateLambda(purchaseList: List<Purchase>) {
    // Flag reflects only this in-app query's result.
    prefs.setHasInApp(purchaseList.isNotEmpty())

    // A non-empty list replaces whatever the subscription query stored.
    if (purchaseList.isNotEmpty()) purchases.value = purchaseList
    // Set only while still empty, in one step: the other query's purchases are never overwritten.
    else purchases.compareAndSet(emptyList(), emptyList())
}
