/*
 * Drives AdImpl under Robolectric with the main looper paused, so posted work runs only when a
 * test calls idle or idleFor. Each test resets the MobileAds and UnityAds test state and may turn
 * fill on. It then runs start to feed an ad-unit line and finish the start-up job. Finally it
 * calls the show methods and checks that each continuation runs, which views appear, and how many
 * requests the SDK counted. The After step cancels both coroutine scopes so no load outlives its
 * test.
 */
package ads

import ads.load.NativeAdLayout
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import java.time.Duration

/** The ad object against the ad stand-ins: no fill, ads shown, premium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdImplTest {
    /**
     * An AdMob line with a unit in each of the five slots.
     */
    private val admobUnits = "admob,unit/1,unit/2,unit/3,unit/4,unit/5\n"
    private lateinit var ads: AdImpl

    @Before
    fun fresh() {
        // Reset before building AdImpl, so fill and request counts from an earlier test do not
        // leak in.
        MobileAds.resetForTesting()
        UnityAds.resetForTesting()
        ads = AdImpl(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Both scopes are cancelled; otherwise coroutines launched in one test could keep running
        // into the next.
        ads.scope.cancel()
        ads.loadHelper.scope.cancel()
        // Back to "no fill" for the test classes after this one.
        MobileAds.resetForTesting()
        UnityAds.resetForTesting()
    }

    /**
     * Runs every main-thread task due now, without moving the paused clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(raw: String = admobUnits, premium: Boolean = false) {
        ads.setAdUnits(raw)
        // createJob takes the premium flag, so a premium start-up can be tested without a later
        // setPremium call.
        val job = ads.createJob(premium)
        job.start()
        idle()
        assertTrue("the start-up job must end (the splash waits for it)", job.isCompleted)
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // setup runs create, start and resume, so the theme must be set before it.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** A frame of [heightDp] in the activity, laid out. */
    private fun frame(activity: Activity, heightDp: Int): FrameLayout {
        val frame = FrameLayout(activity)
        // dp to pixels: 300 dp at density 2.0 gives 600 px; toInt truncates any fraction.
        val px = (heightDp * activity.resources.displayMetrics.density).toInt()
        activity.setContentView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px))
        // Moves the paused clock 100 ms and runs what falls due, which lets the layout pass
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return frame
    }

    @Test
    fun noFill_requestsAreMadeAndEveryCallerGoesOn() {
        start()
        assertTrue(MobileAds.isInitializedForTesting())
        // A lower bound, so any further requests still pass.
        assertTrue("interstitial, rewarded and native preloads", MobileAds.getTestRequestCount() >= 3)
        assertNull(ads.interstitialAd)

        var went = false
        ads.showInterstitial(activity()) { went = true }
        // went is checked without idling, so with no fill the continuation must run synchronously.
        assertTrue(went)

        var gated = false
        ads.proceed(activity()) { gated = true }
        assertTrue(gated)

        val activity = activity()
        val banner = FrameLayout(activity)
        // Counted just before showBanner so the banner's single request shows up as before + 1.
        val before = MobileAds.getTestRequestCount()
        ads.showBanner(activity, banner)
        idle()
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(before + 1, MobileAds.getTestRequestCount())
    }

    @Test
    fun filled_interstitialShowsBeforeTheCallerGoesOn_andReloads() {
        MobileAds.setTestFill(true)
        start()
        val ad = ads.interstitialAd
        assertNotNull(ad)

        var went = false
        ads.showInterstitial(activity()) {
            went = true
            // This runs inside the continuation, so it proves the ad is cleared before the
            // caller's code runs, not afterwards.
            assertNull("the shown ad is used up before the caller goes on", ads.interstitialAd)
        }
        assertTrue(went)
        idle()
        // The reload happens on the looper, hence idle first; the identity check below confirms a
        // new object rather than the old one kept.
        assertNotNull("a fresh interstitial is loaded", ads.interstitialAd)
        assertTrue(ad !== ads.interstitialAd)
    }

    @Test
    fun interstitialThatFailsToShow_stillLetsTheCallerGoOn() {
        MobileAds.setTestFill(true)
        start()
        val shown = ads.interstitialAd!!
        // showAd is called directly to use the loaded ad up before the same object is put back.
        ads.showAd(activity()) {}
        idle()
        // An ad that was shown already fails to show again.
        ads.interstitialAd = shown
        var went = false
        ads.showInterstitial(activity()) { went = true }
        assertTrue(went)
    }

    @Test
    fun filled_nativeAdIsRenderedInATallFrame() {
        MobileAds.setTestFill(true)
        // With only this layout registered, both native templates resolve to it.
        ads.getNativeAdRenderer().layouts.add(
            NativeAdLayout(R.layout.ad_layout_big, R.id.unifiedNativeAdView, R.id.ad_media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_icon),
        )
        start()
        val activity = activity()
        val holder = frame(activity, 300)
        ads.showNativeAd(activity, holder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val adView = holder.findViewById<NativeAdView>(R.id.unifiedNativeAdView)
        assertNotNull(adView)
        assertNotNull(adView!!.nativeAd)
        // A filled frame stays visible, unlike the premium case where the holder is set to GONE.
        assertEquals(View.VISIBLE, holder.visibility)
    }

    @Test
    fun premium_noAdRequestAndNothingShown() {
        MobileAds.setTestFill(true)
        start(premium = true)
        val activity = activity()
        var went = false
        ads.showInterstitial(activity) { went = true }
        val banner = FrameLayout(activity)
        ads.showBanner(activity, banner)
        val holder = frame(activity, 300)
        ads.showNativeAd(activity, holder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(went)
        // Premium hides the banner and native holders rather than leaving them empty.
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, holder.visibility)
        assertEquals(0, MobileAds.getTestRequestCount())
        // Even with fill on, a premium start-up neither requests nor initialises the SDK.
        assertFalse(MobileAds.isInitializedForTesting())
    }

    @Test
    fun becomingPremium_dropsLoadedAdsAndStopsRequests() {
        MobileAds.setTestFill(true)
        start()
        assertNotNull(ads.interstitialAd)
        ads.setPremium(true)
        // Counted after setPremium, so any request made from here on would break the equality
        // below.
        val before = MobileAds.getTestRequestCount()
        var went = false
        ads.showInterstitial(activity()) { went = true }
        idle()
        assertTrue(went)
        assertNull(ads.interstitialAd)
        assertEquals(before, MobileAds.getTestRequestCount())
    }

    @Test
    fun noAdUnits_noRequestAndTheCallerGoesOn() {
        // An empty line gives no usable units; start still asserts that the job ends.
        start(raw = "")
        var went = false
        ads.showInterstitial(activity()) { went = true }
        assertTrue(went)
        assertEquals(0, MobileAds.getTestRequestCount())
    }

    @Test
    fun unity_noFillAndFilledShow_bothLetTheCallerGoOn() {
        // Slot 2 is left empty because Unity has no native slot; the game id follows the colon.
        start(raw = "unity:1234567,Interstitial_Android,,Banner_Android,Rewarded_Android")
        assertTrue(UnityAds.isInitialized())
        var went = false
        ads.showInterstitial(activity()) { went = true }
        idle()
        assertTrue("show failure (nothing loaded) goes on", went)

        // Fill is turned on only after the failed show, then a load is requested directly and the
        // looper drained before the second show.
        UnityAds.setTestFill(true)
        ads.loadUnityInter()
        idle()
        var afterShow = false
        ads.showInterstitial(activity()) { afterShow = true }
        idle()
        assertTrue("a completed show goes on", afterShow)
    }
}
