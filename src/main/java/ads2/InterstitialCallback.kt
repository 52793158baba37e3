package ads2

class InterstitialCallback(
    private val onDismissed: () -> Unit,
    private val adImpl: AdImpl,
) : androidx.activity.result.c_2() {
    /**
     * Clears the finished ad before requesting the next one; the caller's callback runs here only.
     */
    override fun k() {
        adImpl.interstitialAd?.b(null)
        adImpl.interstitialAd = null
        onDismissed()
        adImpl.loadInterstitial()
    }

    /**
     * On this path onDismissed is not called.
     */
    override fun l(error: u4.a_2) {
        adImpl.interstitialAd?.b(null)
        adImpl.interstitialAd = null
        adImpl.loadInterstitial()
    }
}
