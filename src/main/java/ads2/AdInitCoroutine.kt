package ads2

import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until AdUnitsCallback completes the deferred through adConfig's onReady.
 */
suspend fun AdImpl.initAds() {
    val isInitializeAction = CompletableDeferred<Boolean>()
    adUnitsListener?.request( AdUnitsCallback(this, isInitializeAction) )
    isInitializeAction.await()
}
