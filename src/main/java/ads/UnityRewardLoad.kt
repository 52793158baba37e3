/*
 * Starts loading a Unity rewarded ad for slot 4, passing a listener a completion callback that
 * does nothing.
 */
package ads

import ads.load.UnityRewardLoadListener
import com.unity3d.ads.UnityAds

fun loadUnityReward(adImpl: AdImpl) {
    val adUnitId = adImpl.adConfig.getAdUnitId(4).toString()
    UnityAds.load(
        adUnitId,
        UnityRewardLoadListener( adImpl.loadHelper, NoopCallback, adUnitId )
    )
}

object NoopCallback : () -> Unit {
    override fun invoke() {}
}
