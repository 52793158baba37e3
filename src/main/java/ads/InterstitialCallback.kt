package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialCallback(
    private val onDismissed: () -> Unit,
    private val adImpl: AdImpl,
) : FullScreenContentCallback() {
    /**
     * Clears the finished ad before requesting the next one, then lets the caller go on.
     */
    override fun onAdDismissedFullScreenContent() {
        adImpl.interstitialAd?.setFullScreenContentCallback(null)
        adImpl.interstitialAd = null
        onDismissed()
        adImpl.loadInterstitial()
    }

    /**
     * The caller goes on here too, as if the ad had been dismissed.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adImpl.interstitialAd?.setFullScreenContentCallback(null)
        adImpl.interstitialAd = null
        onDismissed()
        adImpl.loadInterstitial()
    }
}
