/*
 * Exercises EraBilling against StandInPlayStore under Robolectric's paused looper, with a plain
 * Application so the app's own App class is not started. Each test resets the store first and
 * builds EraBilling through connected, which waits until product details for all listed products
 * have arrived. After each test, the scope of each built client is cancelled so its coroutines
 * stop. Purchase results come in through launchOneTimePurchase or straight into
 * onPurchasesUpdated. They are read back through purchasesFlow, premiumFlow, statusPair, isPremium
 * and restorePurchases.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** EraBilling's purchase branches against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EraBillingTest {
    /**
     * connected waits until productDetailsFlow holds as many entries as this list, here two.
     */
    private val products = listOf(
        ProductPayload("premium_version", emptyList()),
        ProductPayload("premium_version_sub", listOf("premium_version", "_sub")),
    )
    private val started = mutableListOf<EraBilling>()

    @Before
    fun emptyStore() = StandInPlayStore.reset()

    @After
    fun stop() = started.forEach { it.scope.cancel() }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // The main looper is drained before each re-check because, in paused mode, callbacks
        // EraBilling posts there run only when the test drains them; the test fails after 5
        // seconds.
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    /** A connected EraBilling whose start-up queries have answered. */
    private fun connected(list: List<ProductPayload> = products): EraBilling =
        EraBilling(RuntimeEnvironment.getApplication(), list).also { billing ->
            started += billing
            waitUntil("product details") { billing.productDetailsFlow.value.size == list.size }
        }

    /**
     * restorePurchases runs on Dispatchers.IO while this thread keeps pumping the main looper, so
     * restore work that needs the main looper can progress.
     */
    private fun restore(billing: EraBilling): Boolean = runBlocking {
        val answer = async(Dispatchers.IO) { billing.restorePurchases() }
        waitUntil("restore") { answer.isCompleted }
        answer.await()
    }

    /**
     * Response code 0 is BillingResponseCode.OK.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(0).build()

    @Test
    fun unpaidPurchaseFlowEndsCancelledAndChangesNothing() {
        StandInPlayStore.setPrice("premium_version", "$4.99", 4_990_000)
        val billing = connected()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // With no purchase recorded for premium_version, the launched flow ends cancelled;
        // purchases stay empty and premium and restore stay false.
        billing.launchOneTimePurchase(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(billing.purchasesFlow.value.isEmpty())
        assertFalse(billing.premiumFlow.value)
        assertFalse(billing.isPremium())
        assertFalse(restore(billing))
    }

    @Test
    fun paidPurchaseIsAcknowledgedAndTurnsPremiumOn() {
        StandInPlayStore.setPrice("premium_version", "$4.99", 4_990_000)
        val billing = connected()
        // Recording the purchase before launching makes the flow end with it as paid.
        val bought = StandInPlayStore.recordPurchase("premium_version", "inapp")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        billing.launchOneTimePurchase(activity)
        waitUntil("premium") { billing.premiumFlow.value }

        assertEquals(listOf(bought.purchaseToken), billing.purchasesFlow.value.map { it.purchaseToken })
        // acknowledged, not consumed: the store still holds it for restore
        assertTrue(restore(billing))
        // After an acknowledged, non-consumable purchase, statusPair stays at ("", 0).
        assertEquals(Pair("", 0), billing.statusPair.value)
    }

    @Test
    fun consumablePurchaseIsConsumedAfterAcknowledge() {
        // With a consumable product, the purchase is acknowledged and then consumed, so
        // premiumFlow turns on while the store no longer holds it for restore.
        val billing = connected(listOf(
            ProductPayload("coins", emptyList(), consumable = true),
            ProductPayload("premium_version_sub", listOf("premium_version", "_sub")),
        ))
        val bought = StandInPlayStore.recordPurchase("coins", "inapp")

        billing.onPurchasesUpdated(ok, listOf(bought))
        waitUntil("consumed") { billing.premiumFlow.value }

        // Consuming sets statusPair to ("coins", 1), unlike the ("", 0) left by an acknowledge
        // alone.
        assertEquals(Pair("coins", 1), billing.statusPair.value)
        assertFalse(restore(billing))
    }

    @Test
    fun failedAcknowledgeLeavesPremiumOff() {
        val billing = connected()
        // reported by the client but unknown to the store: the acknowledge is refused
        val foreign = Purchase(
            """{"productIds":["premium_version"],"purchaseToken":"unknown","purchaseState":1,"acknowledged":false}""", ""
        )

        billing.onPurchasesUpdated(ok, listOf(foreign))
        shadowOf(Looper.getMainLooper()).idle()
        // A refused acknowledge gives nothing to wait on, so the test drains the looper, allows
        // 200 ms of background work, and drains it again before checking premium stayed off.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(billing.premiumFlow.value)
    }

    @Test
    fun startUpQueryCachesOwnedPurchase() {
        val bought = StandInPlayStore.recordPurchase("premium_version", "inapp")
        val billing = connected()

        // connected waits only for product details; the owned-purchases query answers on its own,
        // so this waits for it separately.
        waitUntil("purchases") { billing.purchasesFlow.value.isNotEmpty() }

        assertEquals(bought.purchaseToken, billing.purchasesFlow.value.single().purchaseToken)
        assertTrue(billing.isPremium())
    }
}
