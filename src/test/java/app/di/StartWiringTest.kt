/*
 * Checks, in Robolectric's paused looper mode, where the running app gets its objects and how
 * MainActivity's toolbar and back handling follow navigation. Each test starts MainActivity on
 * home through startHome and moves on with go, which navigates and then waits until the new
 * screen's fragment has a view. Because the looper is paused, nothing posted runs until waitFor or
 * idle drains it. The @After method first takes a built activity through pause, stop and destroy.
 * Then, even if that throws, it closes and clears AppDatabase.instance, resets StandInPlayStore
 * and stops Koin, so no singleton from one test reaches the next.
 */
package app.di

import testing.idle
import testing.shownScreen
import testing.waitFor
import android.content.Context
import android.content.Intent
import android.view.View
import ads.AdManager
import ads.AdProvider
import ads.PremiumRepository
import app.files.model.NavigationEvent
import billing.EraBilling
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.StandInPlayStore
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressProcess
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/** The start's objects come from the Hilt components and Koin; the toolbar, premium button and back rules. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartWiringTest {
    /**
     * A getter, so each use reads the Application Robolectric created for the current test.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()

    @After
    fun stop() {
        try {
            // The isInitialized check covers a test that failed before startHome assigned the
            // controller.
            if (::controller.isInitialized) controller.pause().stop().destroy()
        } finally {
            AppDatabase.instance?.close()
            AppDatabase.instance = null
            StandInPlayStore.reset()
            stopKoin()
        }
    }

    /**
     * Both !! throw if the NavController or its current destination is missing, failing the caller
     * instead of comparing against null.
     */
    private fun destination() = activity.navController!!.currentDestination!!.id

    /** MainActivity as FragmentPermission opens it once storage access is there: home. */
    private fun startHome(): FragmentHome {
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("afterOnBoard", true)).setup()
        waitFor("home") { (shownScreen(activity) as? FragmentHome)?.view != null }
        return shownScreen(activity) as FragmentHome
    }

    private fun go(id: Int) {
        activity.navController!!.navigate(id)
        // Waiting on both the view and the destination id ends the wait only once the new screen
        // is created, not just entered in the back stack.
        waitFor("destination $id") { shownScreen(activity)?.view != null && destination() == id }
    }

    @Test
    fun theStartBuildsItsObjectsThroughHiltAndKoin() {
        val home = startHome()

        // The casts to the generated component classes throw ClassCastException if these objects
        // were not built through Hilt, so each cast is itself a check.
        val singleton = app.generatedComponent() as SingletonComponentImpl
        assertTrue(activity.generatedComponent() is ActivityComponentImpl)
        assertNotNull(activity.permissionChecker)
        // assertSame needs one instance: the activity and its view model share one permission
        // checker, and home's sharedViewModel is the activity's own view model.
        assertSame(activity.permissionChecker, activity.viewModel.permissionChecker)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertTrue(home.generatedComponent() is FragmentCImpl)
        assertSame(activity.viewModel, home.sharedViewModel)

        // One Room database per process, and one FileSettings.
        assertSame(AppDatabase.instance, home.homeViewModel.database)
        // provideAppDatabase is called directly on the singleton component and must hand back the
        // open instance rather than build a second database.
        assertSame(AppDatabase.instance, SingletonComponentImpl.provideAppDatabase(singleton))
        // Two get() calls returning the same object show that FileSettings is held once by the
        // singleton component.
        assertSame(singleton.fileSettingsProvider.get(), singleton.fileSettingsProvider.get())

        // One ad object under every type that is asked for; billing from Koin too.
        val koin = GlobalContext.get()
        // The one Koin object asked for as AdProvider must also come back for PremiumRepository
        // and AdManager, and be what the App and home hold; a separate definition per type would
        // give distinct instances and fail assertSame.
        val ads = koin.get<AdProvider>()
        assertSame(ads, koin.get<PremiumRepository>())
        assertSame(ads, koin.get<AdManager>())
        assertSame(ads, app.premiumRepository)
        assertSame(ads, home.ads)
        assertSame(ads, home.adManager())
        assertSame(koin.get<EraBilling>(), app.billingClient)
        // home reaches billing through billing.value, and that value must be the same EraBilling
        // the App took from Koin.
        assertSame(app.billingClient, home.billing.value)

        // The search and compress view models come from the view-model component.
        go(R.id.fragmentSearch)
        // A non-null injected field shows the fragment's view model was built by the view-model
        // component with its dependencies.
        assertNotNull((shownScreen(activity) as FragmentSearch).viewModel.fileSearcherFactory)
        go(R.id.fragmentCompressProcess)
        assertNotNull((shownScreen(activity) as FragmentCompressProcess).viewModel)
    }

    @Test
    fun eachScreenSetsTheToolbarAndThePremiumButtonOpensThePaywall() {
        startHome()
        val bar = activity.binding
        // On home the toolbar shows without a back arrow, with the app title and the premium
        // button.
        assertEquals(View.VISIBLE, bar.toolbar.visibility)
        assertEquals(View.GONE, bar.toolbarBack.visibility)
        assertEquals("File Compressor", bar.title.text.toString())
        assertEquals(View.VISIBLE, bar.btnPrem.visibility)

        go(R.id.fragmentSearch)
        assertEquals(View.VISIBLE, bar.toolbarBack.visibility)
        // The toolbar's back arrow pops search and returns to home, where the arrow hides again.
        bar.toolbarBack.performClick()
        waitFor("home again") { destination() == R.id.fragmentHome && shownScreen(activity)?.view != null }
        assertEquals(View.GONE, bar.toolbarBack.visibility)

        bar.btnPrem.performClick()
        waitFor("the paywall") { destination() == R.id.fragmentOnBoardingPaywall && shownScreen(activity)?.view != null }
        // The paywall opened from the premium button gets main = true, which the graph otherwise
        // defaults to false; the toolbar is hidden on this screen.
        assertTrue(activity.navController!!.currentBackStackEntry!!.arguments!!.getBoolean("main"))
        assertEquals(View.GONE, bar.toolbar.visibility)

        // A Back event set directly on the shared view model, with no navigation, must show the
        // toolbar and back arrow and use the event's text as title; idle lets the observer run
        // under the paused looper.
        activity.viewModel.navigationEvent.value = NavigationEvent.Back("Somewhere")
        idle()
        assertEquals(View.VISIBLE, bar.toolbar.visibility)
        assertEquals(View.VISIBLE, bar.toolbarBack.visibility)
        assertEquals("Somewhere", bar.title.text.toString())
    }

    @Test
    fun thePremiumButtonHidesForPremiumUsers() {
        startHome()
        val purchase = StandInPlayStore.recordPurchase("premium_version", BillingClient.ProductType.INAPP)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The recorded purchase goes to the app's billing listener with an OK result, as after a
        // completed purchase flow.
        app.billingClient.onPurchasesUpdated(ok, listOf(purchase))
        val prefs = app.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        waitFor("the purchase to reach PREM") { prefs.getBoolean("PREM", false) }

        // Once PREM is saved, the premium button must be hidden on the next screen shown.
        go(R.id.fragmentSearch)
        assertEquals(View.GONE, activity.binding.btnPrem.visibility)
    }

    @Test
    fun backFinishesOnHome() {
        startHome()
        // On home, back is not taken by navigation, so the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheResultScreenGoesHome() {
        startHome()
        go(R.id.fragmentSearch)
        go(R.id.fragmentCompressResult)
        // The stack is home, search, result; back from the result skips search and lands on home,
        // and the activity stays open.
        activity.onBackPressed()
        waitFor("home") { destination() == R.id.fragmentHome && shownScreen(activity)?.view != null }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun backOnTheProcessScreenPopsIt() {
        startHome()
        go(R.id.fragmentSearch)
        go(R.id.fragmentCompressProcess)
        // Unlike the result screen, back on the process screen pops just that screen and returns
        // to search.
        activity.onBackPressed()
        waitFor("search") { destination() == R.id.fragmentSearch }
        assertTrue(!activity.isFinishing)
    }
}
