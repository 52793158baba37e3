/*
 * Requests a rewarded interstitial for ad unit slot 4 and stores the result only if no rewarded ad
 * is held yet.
 */
package ads

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

fun loadRewardInter(adImpl: AdImpl) {
    adImpl.loadHelper.loadRewarded( adImpl.adConfig.getAdUnitId(4).toString(), RewardInterLoadedCallback(adImpl) )
}

class RewardInterLoadedCallback(private val adImpl: AdImpl) : (RewardedInterstitialAd?) -> Unit {
    override fun invoke(ad: RewardedInterstitialAd?) {
        // A held ad is never replaced; a null result is stored only when the field is already
        // empty.
        if ( adImpl.rewardedAd == null ) adImpl.rewardedAd = ad
    }
}
