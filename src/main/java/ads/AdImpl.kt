/*
 * Holds all ad state and sends each request to AdMob or Unity, as the parsed ad units choose.
 * setAdUnits parses the raw text on the main scope and hands it to adUnitsListener. Once the
 * createJob job is started, it calls initAds, initialises the chosen SDK and preloads ads into the
 * fields below. The show methods wrap these fields in verified-callback objects. setPremium clears
 * the fields, so later shows find nothing to display.
 */
package ads

import ads.common.AdConfig
import ads.common.AdUnitsListener
import ads.load.AdLoadHelper
import ads.load.LoadFailureListener
import ads.load.NativeAdRenderer
import ads.load.UnityInterLoadListener
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.AdUnits
import model.NativeAdTemplate
import uan.mod.use.AppOpenManager

/**
 * The app's one ad object (AdMob or Unity, as the ad units say). Ads are "verified" only while the
 * app is not premium and the ad units are valid; unverified, nothing is requested or shown and
 * every caller's continuation runs at once.
 */
class AdImpl(val app: Application) : AdProvider {

    /** Main thread: the SDK calls, views and the state below are touched only there. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val loadHelper = AdLoadHelper(app)
    val adConfig = AdConfig()
    val adUnitsListener = AdUnitsListener()
    val nativeRenderer = NativeAdRenderer()

    /**
     * Set by createJob for a premium start and by setPremium. Each loader checks it before
     * requesting. The AdMob interstitial callback checks it again, so an ad that arrives after
     * premium was set is dropped.
     */
    var adsDisabled = false
    var appOpenManager: AppOpenManager? = null
    var bannerView: AdView? = null
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedInterstitialAd? = null
    var nativeAd: NativeAd? = null

    /**
     * False until adConfig has units, because isValid is false while they are null.
     */
    private fun verified() = !adsDisabled && adConfig.isValid()

    /** Banners and native ads wait for the ad units; interstitial callers never wait. */
    private fun whenVerified(callback: (Boolean) -> Unit) = adConfig.onReady { callback(verified()) }

    override fun setAdUnits(raw: String) {
        scope.launch { adUnitsListener.deliver(AdUnits.parse(raw)) }
    }

    /**
     * LAZY, so nothing runs until the caller starts or joins the job. initAds must come before
     * verified(), which reads adConfig. A premium start sets adsDisabled first, so verified() is
     * false and neither SDK is initialised.
     */
    override fun createJob(isPremium: Boolean): Job = scope.launch(start = CoroutineStart.LAZY) {
        if (isPremium) adsDisabled = true
        initAds()
        if (!verified()) return@launch
        // Only the AdMob branch preloads a native ad.
        if (adConfig.useAdmob()) {
            MobileAds.initialize(app)
            loadInterstitial()
            loadRewardInter(this@AdImpl)
            reloadNative()
        } else {
            UnityAds.initialize(app, adConfig.getUnityGameId(), false, null)
            loadUnityInter()
            loadUnityReward(this@AdImpl)
        }
        // Reached for both networks, after the SDK is initialised.
        setupOpenAds(this@AdImpl, app)
    }

    override fun getNativeAdRenderer(): NativeAdRenderer = nativeRenderer

    /** Premium drops every loaded ad, the banner and the app-open ads. */
    override fun setPremium(premium: Boolean) {
        // Turning premium off only clears the flag; nothing is reloaded here.
        adsDisabled = premium
        if (!premium) return
        // The banner is detached from its parent before it is destroyed, so no layout keeps a
        // destroyed view.
        bannerView?.let { banner ->
            (banner.parent as? ViewGroup)?.removeView(banner)
            banner.destroy()
        }
        bannerView = null
        interstitialAd = null
        rewardedAd = null
        nativeAd?.destroy()
        nativeAd = null
        // Removing the manager from both the activity callbacks and the process lifecycle stops it
        // reacting to later app starts.
        appOpenManager?.let { manager ->
            app.unregisterActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(manager)
        }
        appOpenManager = null
    }

    override fun showInterstitial(activity: Activity, onFinished: () -> Unit) {
        // Decides at once with the current state. Until the units arrive, verified() is false, so
        // the caller continues without an ad.
        InterstitialVerifiedCallback(this, activity, onFinished).invoke(verified())
    }

    override fun showBanner(activity: AppCompatActivity, layout: FrameLayout) {
        whenVerified(BannerVerifiedCallback(this, activity, layout))
    }

    override fun showNativeAd(activity: AppCompatActivity, layout: FrameLayout) {
        whenVerified(NativeVerifiedCallback(this, activity, layout, NativeAdTemplate.BIG, NativeAdTemplate.MEDIUM))
    }

    fun loadBanner(activity: Activity) {
        val banner = bannerView ?: return
        banner.setAdSize(AdSize.BANNER)
        banner.loadAd(AdRequest.Builder().build())
    }

    fun loadInterstitial() {
        // Slot 1 holds the interstitial unit for both networks; slot 2 holds the native unit.
        val unit = adConfig.getAdUnitId(1)
        if (adsDisabled || unit == null || !adConfig.useAdmob()) return
        loadHelper.loadInterstitial(unit) { ad -> if (ad != null && !adsDisabled) interstitialAd = ad }
    }

    fun loadUnityInter() {
        val unit = adConfig.getAdUnitId(1)
        if (adsDisabled || unit == null) return
        // The listener gets loadHelper and NoopCallback, so no caller continuation waits on this
        // load.
        UnityAds.load(unit, UnityInterLoadListener(loadHelper, NoopCallback, unit))
    }

    /** One native ad for a frame that is waiting; null when there is none. */
    fun loadNativeAd(): Deferred<NativeAd?> {
        // Completes with the ad, with whatever NativeAdFailedListener gives on failure, or at once
        // with null when ads are disabled or slot 2 is empty. Only the first completion takes
        // effect.
        val deferred = CompletableDeferred<NativeAd?>()
        val unit = adConfig.getAdUnitId(2)
        if (adsDisabled || unit == null) {
            deferred.complete(null)
            return deferred
        }
        AdLoader.Builder(app, unit)
            .forNativeAd { ad -> deferred.complete(ad) }
            .withAdListener(NativeAdFailedListener(deferred))
            .build()
            .loadAd(AdRequest.Builder().build())
        return deferred
    }

    /** Preloads the native ad the next frame shows. */
    fun reloadNative() {
        val unit = adConfig.getAdUnitId(2)
        if (adsDisabled || unit == null) return
        // Each loaded ad replaces nativeAd, and so does whatever the failure listener passes.
        AdLoader.Builder(app, unit)
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(LoadFailureListener { ad -> nativeAd = ad })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
