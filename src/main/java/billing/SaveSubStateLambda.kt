package billing

import com.android.billingclient.api.Purchase

internal suspend fun EraBilling.saveSubStateLambda(purchaseList: List<Purchase>) {
    prefs.setHasSubscription(purchaseList.isNotEmpty())

    if (purchaseList.isNotEmpty()) purchases.value = purchaseList
    else if (purchases.value.isEmpty()) purchases.value = emptyList()
}
