/*
 * Loads Google Mobile Ads interstitial and rewarded interstitial ads and retries failed loads.
 * Each failure first hands null to the caller's callback, then a coroutine on the shared scope
 * waits and calls the same load again. A success resets that counter and hands over the ad, so a
 * caller may get null several times before an ad. The counters and scope are public, and the Unity
 * load listeners use them for their own retries.
 */
package ads.load

import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadHelper(val application: Application) {

    /**
     * The Unity listeners also change these counters, so failures from either network count
     * against one limit.
     */
    var interRetries = 0
    var rewardRetries = 0

    /**
     * SupervisorJob keeps one failing retry coroutine from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun loadInterstitial(adUnit: String, interResult: (InterstitialAd?) -> Unit) {

        val request = AdRequest.Builder().build()
        InterstitialAd.load(application, adUnit, request, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                interResult.invoke(null)
                scope.launch {
                    delay(3000)
                    // Counter values 0, 1 and 2 each allow a retry, so the fourth failure in a row
                    // stops here.
                    if (interRetries >= 3) return@launch
                    interRetries++
                    loadInterstitial(adUnit, interResult)
                }
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                interRetries = 0
                interResult.invoke(ad)
            }
        })
    }

    fun loadRewarded(adUnit: String, rewardResult: (RewardedInterstitialAd?) -> Unit) {

        val request = AdRequest.Builder().build()

        val callback = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardResult.invoke(null)
                scope.launch {
                    delay(2000)
                    if (rewardRetries >= 3) return@launch
                    rewardRetries++
                    loadRewarded(adUnit, rewardResult)
                }
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                rewardRetries = 0
                rewardResult.invoke(ad)
            }
        }

        RewardedInterstitialAd.load(application, adUnit, request, callback)
    }
}

