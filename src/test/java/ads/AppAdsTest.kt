/*
 * Runs the app's MainActivity under Robolectric with the MobileAds test fill switched on or off
 * and checks which ads appear and when. Before each test, MobileAds and StandInPlayStore are reset
 * and one small image is written under DCIM, so a "cat" image search has a row to tap. After each
 * test, Koin is stopped and the shared AppDatabase is closed and cleared, so the next test builds
 * a new one. startedApp waits for the App's start-up job before any assertion. tapSearchResult
 * drives search through to the compress screen. The premium test counts MobileAds requests after a
 * purchase reaches PREFS.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.files.model.FileListState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.StandInPlayStore
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ItemFileBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import testing.shownScreen
import testing.waitFor
import java.io.File

/** Ads in the running app: the banner MainActivity asks for, home's native ad, the interstitial before a search result opens, premium. */
@RunWith(RobolectricTestRunner::class)
class AppAdsTest {

    @Before
    fun fillAds() {
        MobileAds.resetForTesting()
        MobileAds.setTestFill(true)
        StandInPlayStore.reset()
        // The name contains "cat" and ends in .jpg, which gives tapSearchResult's "cat" image
        // search a row to tap; 300 zero bytes make the file exist with a size.
        File(Environment.getExternalStorageDirectory(), "DCIM/cat_one.jpg").apply {
            parentFile!!.mkdirs(); writeBytes(ByteArray(300))
        }
    }

    @After
    fun tearDown() {
        // Back to the stand-in's "no fill", so the test classes after this one start from it.
        MobileAds.resetForTesting()
        stopKoin()
        // Closing and nulling the shared instance makes the next test's App open a fresh database
        // instead of reusing a closed one.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun startedApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("afterOnBoard", true)).setup().get()
        // The start-up job runs off the main thread; polling until it completes and then idling
        // the main looper lets whatever it posted run before the test reads the UI.
        waitFor("the start-up job") { App.instance.startupJob?.isCompleted == true }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Opens search for "cat" images and taps the first result's button. */
    private fun tapSearchResult(activity: MainActivity) {
        activity.navController!!.navigate(R.id.action_fragmentHome_to_fragmentSearch, bundleOf("q" to "cat", "type" to "img"))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = shownScreen(activity) as FragmentSearch
        // The search runs asynchronously; once uiState leaves Loading the results exist, and the
        // idle after it lets the RecyclerView receive them.
        waitFor("the search to finish") { fragment.viewModel.uiState.value !is FileListState.Loading }
        shadowOf(Looper.getMainLooper()).idle()
        val recycler: RecyclerView = fragment.binding.searchRecycler
        // Measuring and laying out the recycler at a fixed 1080 by 5000 pixels makes it bind item
        // views, so getChildAt(0) returns the first result row.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 5000)
        ItemFileBinding.bind(recycler.getChildAt(0)).button.performClick()
        waitFor("the compress screen") { activity.navController!!.currentDestination?.id == R.id.fragmentCompress }
    }

    @Test
    fun bannerIsRequested_andTheInterstitialShowsBeforeTheResultOpens() {
        val activity = startedApp()
        // The cast to AdImpl gives access to interstitialAd, which is read to see that an
        // interstitial is loaded and later used up.
        val ads = App.instance.premiumRepository as AdImpl
        assertTrue("MainActivity's banner", activity.binding.banner.getChildAt(0) is AdView)
        waitFor("an interstitial to load") { ads.interstitialAd != null }
        val loaded = ads.interstitialAd

        tapSearchResult(activity)

        // The test compares references and does not check for null: a newly loaded ad may already
        // have replaced the old one, but it must not be the instance captured before the tap.
        assertTrue("the tap used up the loaded interstitial", loaded !== ads.interstitialAd)
    }

    @Test
    fun homeShowsANativeAdInItsHolder() {
        val holder = (shownScreen(startedApp()) as FragmentHome).binding.nativeAdHolder
        // The native ad arrives asynchronously; a view with id unifiedNativeAdView inside the
        // holder marks it as placed.
        waitFor("the native ad on home") { holder.findViewById<View>(R.id.unifiedNativeAdView) != null }
        assertEquals(View.VISIBLE, holder.visibility)
    }

    @Test
    fun withNoFill_homeHidesItsNativeAdHolder_andStaysUsable() {
        // Turning fill off before startedApp makes ad requests fail from the moment the app
        // starts.
        MobileAds.setTestFill(false)
        val activity = startedApp()
        val home = shownScreen(activity) as FragmentHome
        waitFor("the empty holder to hide") { home.binding.nativeAdHolder.visibility == View.GONE }
        // After the holder hides, the compress-PDF button must still reach search, so a failed
        // native ad leaves home usable.
        home.binding.btnCompressPdf.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragmentSearch, activity.navController!!.currentDestination?.id)
    }

    @Test
    fun aPurchase_turnsAdsOff_andTheAppMakesNoMoreAdRequests() {
        startedApp()
        val purchase = StandInPlayStore.recordPurchase("premium_version", BillingClient.ProductType.INAPP)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The purchase goes straight to the app's billing listener with an OK result, as after a
        // completed purchase flow; the PREM flag in PREFS is what the test waits on.
        App.instance.billingClient.onPurchasesUpdated(ok, listOf(purchase))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        waitFor("premium to be saved") { prefs.getBoolean("PREM", false) }

        // Resetting here clears the request count, so only requests made by the new activity below
        // are counted. Fill is on, so any request would also succeed.
        MobileAds.resetForTesting()
        MobileAds.setTestFill(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("afterOnBoard", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.binding.banner.getChildAt(0) is AdView)
        tapSearchResult(activity)
        // With premium saved, neither the banner nor the search tap may have asked for an ad, so
        // the count stays at zero.
        assertEquals(0, MobileAds.getTestRequestCount())
    }
}
