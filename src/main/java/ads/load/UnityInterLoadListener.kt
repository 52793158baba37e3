package ads.load

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnityInterLoadListener(
    val loader: AdLoadHelper,
    val onLoaded: () -> Unit,
    val adUnit: String
) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(p0: String) {
        loader.interRetries = 0
        onLoaded()
    }

    override fun onUnityAdsFailedToLoad(
        p0: String,
        p1: UnityAds.UnityAdsLoadError,
        p2: String
    ) {
        loader.scope.launch {
            delay(3000)
            // Shares the interstitial retry count with the other interstitial loader, so failures
            // from either use the same budget of 3.
            if (loader.interRetries >= 3) return@launch
            loader.interRetries++
            UnityAds.load(
                adUnit,
                UnityInterLoadListener(loader = loader, onLoaded = onLoaded, adUnit = adUnit)
            )
        }
    }

}
