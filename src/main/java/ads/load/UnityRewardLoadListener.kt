/*
 * Unity Ads rewarded load listener that calls onLoaded on success and retries failures after three
 * seconds, using the given AdLoadHelper's counter and scope.
 */
package ads.load

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnityRewardLoadListener(
    val loader: AdLoadHelper,
    val onLoaded: () -> Unit,
    val adUnit: String
) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        loader.rewardRetries = 0
        onLoaded()
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        // A failure never calls onLoaded, and each retry registers a fresh listener with the same
        // arguments, so it repeats until rewardRetries reaches three.
        loader.scope.launch {
            delay(3000)
            if (loader.rewardRetries >= 3) return@launch
            loader.rewardRetries++
            UnityAds.load(
                adUnit,
                UnityRewardLoadListener(loader = loader, onLoaded = onLoaded, adUnit = adUnit)
            )
        }
    }

}
