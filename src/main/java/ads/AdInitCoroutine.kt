/*
 * Suspends until ad units are requested and the ad config reports ready.
 */
package ads

import kotlinx.coroutines.CompletableDeferred

suspend fun AdImpl.initAds() {
    val unitsReady = CompletableDeferred<Boolean>()
    adUnitsListener.request( AdUnitsCallback(this, unitsReady) )
    unitsReady.await()
}
