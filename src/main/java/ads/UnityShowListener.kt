/*
 * Ends a Unity interstitial show for the caller: both failure and completion call onFinished and
 * start loading the next Unity interstitial.
 */
package ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityShowListener(
    private val onFinished: () -> Unit,
    private val adImpl: AdImpl,
) : IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(
        placementId: String?,
        unityAdsShowError: UnityAds.UnityAdsShowError?,
        message: String?,
    ) {
        onFinished()
        adImpl.loadUnityInter()
    }

    /**
     * Start and click need no action.
     */
    override fun onUnityAdsShowStart(placementId: String?) {}

    override fun onUnityAdsShowClick(placementId: String?) {}

    override fun onUnityAdsShowComplete(
        placementId: String?,
        unityAdsShowCompletionState: UnityAds.UnityAdsShowCompletionState?,
    ) {
        // Here the reload starts before onFinished, the reverse of the order on the failure path.
        adImpl.loadUnityInter()
        onFinished()
    }
}
