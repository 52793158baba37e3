/*
 * Checks where the splash leads: onboarding on a first run, home when storage access is granted,
 * and the permission screen when it is not. It also follows the screens on each of those routes.
 * Every activity built through start() is kept in controllers and destroyed after the test,
 * including the restarted and recreated ones. leaveSplash moves the paused clock forward until the
 * destination changes. storageAccess sets all-files access through AppOps before the activity
 * reads it.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.android.billingclient.api.StandInPlayStore
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import testing.shownScreen
import java.util.concurrent.TimeUnit

/** Where the splash leads (first run, later runs with and without storage access) and the screens on those ways. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartRoutesTest {
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * This list holds every activity the test starts, since one test starts a second activity and
     * recreates it.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    private val prefs get() = app.getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        StandInPlayStore.reset()
        stopKoin()
    }

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controllers += it }.get()

    private fun MainActivity.destination() = navController!!.currentDestination!!.id

    /** The splash waits for the start-up job, then two seconds. */
    private fun MainActivity.leaveSplash() {
        // Each round advances the main looper's clock by 100 ms. With 200 rounds there are 20
        // seconds of looper time for the start-up job and the two-second delay.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (destination() != R.id.fragmentSplash) return
            Thread.sleep(5)
        }
        fail("the splash did not move on")
    }

    private fun storageAccess(mode: Int) {
        // Environment.isExternalStorageManager() asks about the first external storage volume
        ShadowEnvironment.addExternalDir("external")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    @Test
    fun firstRunShowsThreeOnboardingPagesThenThePaywall() {
        val activity = start()
        activity.leaveSplash()
        assertEquals(R.id.fragmentOnBoarding, activity.destination())
        // The flag is already set once onboarding is shown, so a later run skips it.
        assertTrue(prefs.getBoolean("onboarded", false))

        val onboarding = shownScreen(activity) as FragmentOnBoarding
        val titles = listOf(R.string.onboard_title_1, R.string.onboard_title_2, R.string.onboard_title_3)
        val texts = listOf(R.string.onboard_desc_1, R.string.onboard_desc_2, R.string.onboard_desc_3)
        // Each click on btnGrant moves one page forward. The button reads "Next" on pages 0 and 1
        // and "Start" on page 2, and the click on page 2 leaves onboarding.
        for (page in 0..2) {
            ShadowLooper.idleMainLooper()
            assertEquals(page, onboarding.binding.viewPager.currentItem)
            assertEquals(if (page == 2) "Start" else "Next", onboarding.binding.btnGrant.text.toString())
            assertEquals(app.getString(titles[page]), onboarding.binding.textView2.text.toString())
            assertEquals(app.getString(texts[page]), onboarding.binding.textView6.text.toString())
            onboarding.binding.btnGrant.performClick()
        }
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.fragmentOnBoardingPaywall, activity.destination())
    }

    @Test
    fun laterRunWithStorageAccessGoesHome() {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        prefs.edit().putBoolean("onboarded", true).commit()
        storageAccess(AppOpsManager.MODE_ALLOWED)

        val activity = start()
        activity.leaveSplash()

        assertEquals(R.id.fragmentHome, activity.destination())
    }

    @Test
    fun laterRunWithoutAccessAsksForItAndGrantingLeadsHome() {
        prefs.edit().putBoolean("onboarded", true).commit()
        storageAccess(AppOpsManager.MODE_ERRORED)

        val activity = start()
        activity.leaveSplash()
        // fragmentOnboard is the destination that shows FragmentPermission.
        assertEquals(R.id.fragmentOnboard, activity.destination())

        (shownScreen(activity) as FragmentPermission).requireView()
            .findViewById<android.view.View>(R.id.btn_grant).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)

        // the user allows all-files access in the settings screen
        storageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowLooper.idleMainLooper()
        val restart = shadowOf(app).nextStartedActivity
        assertNotNull("MainActivity is started again", restart)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra("afterOnBoard", false))
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags checks that each one is set, while the intent may carry others.
        assertEquals(clearTask, restart.flags and clearTask)

        // Starting from the restart intent, with afterOnBoard set, goes straight to home without
        // waiting on the splash.
        val again = start(restart)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragmentHome, again.destination())

        // turning the device recreates the activity on its restored back stack, with one home
        val turned = controllers.last().recreate().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragmentHome, turned.destination())
        assertEquals(R.id.fragmentSplash, turned.navController!!.previousBackStackEntry!!.destination.id)
    }
}
