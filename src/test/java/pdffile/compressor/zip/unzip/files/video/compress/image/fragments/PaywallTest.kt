/*
 * Opens the in-app paywall from home's premium button and checks its price text, purchase, restore
 * and close, both without and with a purchase on StandInPlayStore. Each test first sets the
 * store's price or purchase, then calls openPaywallFromHome. That helper allows all-files access
 * through AppOps, opens MainActivity after onboarding, waits for home and for billing product
 * details, and then taps the premium button. Teardown destroys the activity, resets the store and
 * stops Koin, so the next test starts with no purchase.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import ads.AdImpl
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInPlayStore
import droidninja.filepicker.FilePickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import testing.shownScreen

/** The paywall opened from home: price, purchase, restore and close, unpaid and paid. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PaywallTest {
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()
    /**
     * This reads the PREM flag from PREFS on every access, and it is false while unset.
     */
    private val prem get() = app.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getBoolean("PREM", false)

    @After
    fun stop() {
        // destroying the screen cancels the paywall's pending restart
        if (::controller.isInitialized) controller.pause().stop().destroy()
        StandInPlayStore.reset()
        stopKoin()
    }

    /**
     * This runs only what is already due on the paused main looper; it does not advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The loop tries up to 400 times with 10 ms sleeps between, so about four seconds of
        // sleeping, then fails naming what it waited for.
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun destination() = activity.navController!!.currentDestination!!.id

    /** Home, then the toolbar's premium button: the paywall in its main=true form. */
    private fun openPaywallFromHome(): FragmentOnBoardingPaywall {
        // Start-up checks all-files access, and without it the activity goes to the permission
        // screen instead of home.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("afterOnBoard", true)
        ).setup()
        waitFor("home") { destination() == R.id.fragmentHome && shownScreen(activity)?.view != null }
        // the start-up queries have answered once product details are there
        waitFor("billing") { app.billingClient.productDetailsFlow.value.isNotEmpty() }
        activity.binding.btnPrem.performClick()
        waitFor("paywall") { destination() == R.id.fragmentOnBoardingPaywall && shownScreen(activity)?.view != null }
        return shownScreen(activity) as FragmentOnBoardingPaywall
    }

    @Test
    fun unpaidPaywallShowsPriceAndPurchaseLeavesTheAppAsItWas() {
        // The price is given both as text and in micros: 4.99 × 1,000,000 = 4,990,000.
        StandInPlayStore.setPrice("premium_version", "$4.99", 4_990_000)
        val paywall = openPaywallFromHome()

        waitFor("the price") { paywall.binding.textView6.text.contains("$4.99") }
        assertEquals(app.getString(R.string.paywall_description, "$4.99"), paywall.binding.textView6.text.toString())
        assertEquals("Premium Version", paywall.binding.textView2.text.toString())
        assertEquals(View.VISIBLE, paywall.binding.btnRestorePurchase.visibility)

        // No purchase is recorded, so the grant tap completes nothing. The 20 idle rounds give any
        // result time to arrive before the checks.
        paywall.binding.btnGrant.performClick()
        repeat(20) { idle(); Thread.sleep(10) }

        assertFalse(prem)
        assertFalse(app.billingClient.premiumFlow.value)
        assertTrue(app.billingClient.purchasesFlow.value.isEmpty())
        assertEquals(R.id.fragmentOnBoardingPaywall, destination())

        // Close returns home, where the premium button stays visible because nothing was bought.
        paywall.binding.btnClose.performClick()
        idle()
        assertEquals(R.id.fragmentHome, destination())
        assertEquals(View.VISIBLE, activity.binding.btnPrem.visibility)
    }

    @Test
    fun restoreWithoutPurchasesSaysSo() {
        val paywall = openPaywallFromHome()
        // no price set: the description keeps the default price
        waitFor("the default price") { paywall.binding.textView6.text.contains("2.99$") }

        paywall.binding.btnRestorePurchase.performClick()

        // Restore with no purchases on the store ends in this toast, with PREM left false and the
        // paywall still shown.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "No purchases found" }
        assertFalse(prem)
        assertEquals(R.id.fragmentOnBoardingPaywall, destination())
    }

    @Test
    fun purchaseRecordedOnTheStoreMakesTheAppPremium() {
        StandInPlayStore.setPrice("premium_version", "$4.99", 4_990_000)
        val paywall = openPaywallFromHome()
        waitFor("the price") { paywall.binding.textView6.text.contains("$4.99") }
        // The purchase is recorded before the tap, so the grant flow finds it and the app becomes
        // premium.
        StandInPlayStore.recordPurchase("premium_version", BillingClient.ProductType.INAPP)

        paywall.binding.btnGrant.performClick()

        waitFor("PREM") { prem }
        waitFor("the purchased toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchased) }
        assertTrue(app.billingClient.premiumFlow.value)
        // Becoming premium also turns ads off in the premium repository.
        assertTrue("ads are off", (app.premiumRepository as AdImpl).adsDisabled)

        // back home (the restart is not let run here): premium hides the button and opens batch compress
        paywall.binding.btnClose.performClick()
        waitFor("home") { destination() == R.id.fragmentHome && shownScreen(activity)?.view != null }
        assertEquals(View.GONE, activity.binding.btnPrem.visibility)
        (shownScreen(activity) as FragmentHome).binding.btnBatchCompress.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the file picker opens", started)
        assertEquals(FilePickerActivity::class.java.name, started.intent.component!!.className)
    }
}
