/*
 * Hosts the navigation graph in a single activity and wires its screens together. onCreate
 * inflates the layout, gives the injected permission checker to the shared MainViewModel, resolves
 * the NavController, then attaches the banner, click listeners, an observer coroutine and a
 * destination listener. Back presses are routed by the current destination, and leaving either
 * compress screen shows an ad.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ads.AdManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ActivityMainBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.compress.StoragePermissionChecker

import app.di.HiltActivity
import app.compress.flow.NavigationListener
import app.compress.flow.PaywallClickListener
import app.compress.flow.SetupObserversCoroutine
import app.compress.flow.StoragePermissionClickListener

class MainActivity : HiltActivity() {

    /**
     * Inflated lazily on first access, which happens in setContentView, so the binding exists
     * before the later view lookups.
     */
    val binding: ActivityMainBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Null until onCreate resolves it; if it is null, the safe calls in onBackPressed fall through
     * to the default back handling.
     */
    var navController: NavController? = null
    @Inject lateinit var permissionChecker: StoragePermissionChecker
    val viewModel: MainViewModel by viewModels()
    /**
     * Resolved lazily from Koin on first use, unlike the checker above, which is filled by field
     * injection.
     */
    private val adManager: AdManager by inject()

    override fun onBackPressed() {
        // On home the activity is finished rather than popped one entry at a time.
        when (navController?.currentDestination?.id) {
            R.id.fragmentHome -> {
                finish()
            }

            R.id.fragmentCompressResult -> {
                // The ad runs in a coroutine with an empty callback, so the navigation below does
                // not wait for the ad to close.
                lifecycleScope.launch {
                    adManager.showAd(this@MainActivity) {}
                }
                // Navigates to home rather than popping a single entry.
                navController?.navigate(R.id.fragmentHome)
            }

            R.id.fragmentCompressProcess -> {
                lifecycleScope.launch {
                    adManager.showAd(this@MainActivity) {}
                }
                super.onBackPressed()
            }

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run after super.onCreate and before fragments read the checker from the view model;
        // permissionChecker is lateinit and throws if unset here.
        viewModel.permissionChecker = permissionChecker

        // Get the NavController from the nav host fragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Only an explicit true extra skips to home; a missing extra or null intent keeps the
        // graph's start destination. A recreated activity keeps its restored back stack.
        if (savedInstanceState == null && intent?.getBooleanExtra("afterOnBoard", false) == true) navController?.navigate(R.id.fragmentHome)

        adManager.showBanner(this, binding.banner)

        // launchWhenStarted pauses the observers while the activity is stopped and resumes them
        // when it starts again.
        lifecycleScope.launchWhenStarted { SetupObserversCoroutine(this@MainActivity).run() }
        binding.btnPrem.setOnClickListener(PaywallClickListener(this))
        binding.toolbarBack.setOnClickListener(StoragePermissionClickListener(0, this))
        navController?.addOnDestinationChangedListener(NavigationListener(this))
    }
}
