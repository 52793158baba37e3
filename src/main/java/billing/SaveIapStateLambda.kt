package billing

import com.android.billingclient.api.Purchase

internal suspend fun EraBilling.saveIapStateLambda(purchaseList: List<Purchase>) {
    prefs.setHasInApp(purchaseList.isNotEmpty())

    if (purchaseList.isNotEmpty()) _purchases.value = purchaseList
    else if (_purchases.value.isEmpty()) _purchases.value = emptyList()
}
