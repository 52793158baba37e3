package billing

import com.android.billingclient.api.Purchase

internal suspend fun EraBilling.saveIapStateLambda(purchaseList: List<Purchase>) {
    prefs.setHasInApp(purchaseList.isNotEmpty())

    if (purchaseList.isNotEmpty()) purchases.value = purchaseList
    else if (purchases.value.isEmpty()) purchases.value = emptyList()
}
