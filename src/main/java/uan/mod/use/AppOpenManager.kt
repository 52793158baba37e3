/*
 * Keeps at most one app-open ad for AdMob slot 5 and shows it when the process comes to the
 * foreground. showAdIfAvailable shows the held ad over the activity most recently started or
 * resumed. Without an ad or an activity, it requests an ad for next time instead. While showing is
 * set, no second show starts and newly started activities are not recorded. Dismissal or a show
 * failure drops the ad and loads another.
 */
package uan.mod.use

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.common.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ads (AdMob slot 5): loads one, and shows it over the current activity each time the app
 * comes to the foreground; without a loaded ad it loads one for the next time.
 */
class AppOpenManager(
    private val application: Application,
    private val adConfig: AdConfig,
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private var loading = false
    private var showing = false
    private var currentActivity: Activity? = null

    fun loadAd() {
        // There is no unit when the config is not AdMob or slot 5 is absent, and then nothing is
        // loaded.
        val unit = (if (adConfig.useAdmob()) adConfig.getAdUnitId(5) else null) ?: return
        // One request and one held ad at a time: a call while loading, or while an ad waits, does
        // nothing.
        if (loading || appOpenAd != null) return
        loading = true
        AppOpenAd.load(application, unit, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                loading = false
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load only clears the flag; the next foreground start asks again through
                // showAdIfAvailable.
                loading = false
            }
        })
    }

    fun showAdIfAvailable() {
        val ad = appOpenAd
        val activity = currentActivity
        if (showing) return
        if (ad == null || activity == null) {
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                showing = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                showing = false
                // The used ad is cleared before loading because loadAd returns early while an ad
                // is held.
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                showing = false
                loadAd()
            }
        })
        ad.show(activity)
    }

    /** The process came to the foreground. */
    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    override fun onActivityStarted(activity: Activity) {
        if (!showing) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!showing) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so only the destroyed activity held here is dropped and show is never
        // handed it.
        if (currentActivity === activity) currentActivity = null
    }

    // The remaining activity events do not concern the app-open ad.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
