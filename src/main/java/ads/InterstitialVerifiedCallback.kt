/*
 * Shows an interstitial after verification and calls onFinished whichever way the flow ends. With
 * AdMob, a loaded ad gets an InterstitialCallback, which finishes and reloads on dismissal or
 * failure. The Unity path hands that duty to UnityShowListener.
 */
package ads

import android.app.Activity
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class InterstitialVerifiedCallback(
    private val adImpl: AdImpl,
    private val activity: Activity,
    private val onFinished: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(verified: Boolean) {
        if ( verified ) {
            if ( adImpl.adConfig.useAdmob() ) {
                if (adImpl.interstitialAd != null) {
                    adImpl.interstitialAd?.setFullScreenContentCallback( InterstitialCallback(onFinished, adImpl) )
                    adImpl.interstitialAd?.show(activity)
                } else {
                    onFinished()
                    adImpl.loadInterstitial()
                }
            } else {
                // Non-Admob configs show the Unity ad from slot 1.
                UnityAds.show(
                    activity, adImpl.adConfig.getAdUnitId(1),
                    UnityAdsShowOptions(), UnityShowListener(onFinished, adImpl)
                )
            }
        } else {
            // When unverified, nothing is shown and no load starts.
            onFinished()
        }
    }
}
