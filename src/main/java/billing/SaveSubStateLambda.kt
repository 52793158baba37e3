package billing

import com.android.billingclient.api.Purchase

internal suspend fun EraBilling.saveSubStateLambda(purchaseList: List<Purchase>) {
    prefs.setHasSubscription(purchaseList.isNotEmpty())

    if (purchaseList.isNotEmpty()) _purchases.value = purchaseList
    else if (_purchases.value.isEmpty()) _purchases.value = emptyList()
}
