package ads2

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd as a_2

fun loadRewardInter(adImpl: AdImpl) {
    adImpl.loadHelper.loadRewarded( adImpl.adConfig?.getAdUnitId(4).toString(), RewardInterLoadedCallback(adImpl) )
}

/**
 * Keeps the first loaded ad; a later load never replaces one already held.
 */
class RewardInterLoadedCallback(private val adImpl: AdImpl) : (a_2?) -> Unit {
    override fun invoke(ad: a_2?) {
        if ( adImpl.rewardedAd == null ) adImpl.rewardedAd = ad
    }
}
