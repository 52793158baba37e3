package pdffile.compressor.zip.unzip.files.video.compress.image.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityMainBinding::inflate, AdLayoutBigBinding::inflate, ControlPopupBinding::inflate,
            FilterPopupBinding::inflate, FragmentBulkCompressBinding::inflate, FragmentCompressBinding::inflate,
            FragmentCompressProcessBinding::inflate, FragmentCompressResultBinding::inflate,
            FragmentHomeBinding::inflate, FragmentOnBoardingBinding::inflate,
            FragmentOnBoardingPaywallBinding::inflate, FragmentOnboardBinding::inflate,
            FragmentSearchBinding::inflate, FragmentSplashBinding::inflate, ItemFileBinding::inflate,
            ItemHistoryBinding::inflate, ItemOnboardBinding::inflate,
        )
        bindings.forEach { assertNotNull(it(inflater).root) }
    }

    @Test
    fun navGraphStartsAtSplashAndHoldsEveryAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.nav_host_fragment))
        }
        val graph = NavInflater(activity, provider).inflate(R.xml.nav_graph)
        assertEquals(R.id.fragmentSplash, graph.startDestinationId)
        mapOf(
            R.id.fragmentSplash to listOf(R.id.action_fragmentSplash_to_fragmentHome,
                R.id.action_fragmentSplash_to_fragmentOnBoarding, R.id.action_fragmentSplash_to_fragmentOnboard),
            R.id.fragmentOnBoarding to listOf(R.id.action_fragmentOnBoarding_to_fragmentOnBoardingPaywall),
            R.id.fragmentOnBoardingPaywall to listOf(R.id.action_fragmentOnBoardingPaywall_to_fragmentOnboard),
            R.id.fragmentHome to listOf(R.id.action_fragmentHome_to_fragmentSearch,
                R.id.action_fragmentHome_to_fragmentCompressProcess),
            R.id.fragmentSearch to listOf(R.id.action_fragmentSearch_to_fragmentCompress),
            R.id.fragmentCompress to listOf(R.id.action_fragmentCompress_to_fragmentCompressProcess),
            R.id.fragmentCompressProcess to listOf(R.id.action_fragmentCompressProcess_to_fragmentCompressResult),
        ).forEach { (screen, actions) ->
            val node = graph.findNode(screen)!!
            actions.forEach { assertNotNull(node.getAction(it)) }
        }
        assertEquals(true, graph.findNode(R.id.fragmentCompressProcess)!!.arguments["delete_original"]!!.defaultValue)
        assertEquals("all", graph.findNode(R.id.fragmentSearch)!!.arguments["type"]!!.defaultValue)
        assertNotNull(graph.findNode(R.id.fragmentCompressResult)!!.arguments["result_uri"])
        assertEquals(false, graph.findNode(R.id.fragmentOnBoardingPaywall)!!.arguments["main"]!!.defaultValue)
    }
}
