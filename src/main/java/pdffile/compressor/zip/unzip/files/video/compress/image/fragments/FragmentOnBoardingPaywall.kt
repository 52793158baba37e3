/*
 * Runs the onboarding paywall. On view creation it sets the shared navigation event to Gone, logs
 * that the paywall opened, starts PaywallPurchaseCollectLaunch and PaywallPriceCollectLaunch in
 * lifecycleScope, and wires the close, buy and restore buttons. When the "main" argument is true,
 * the title reads "Premium Version" and the restore button is shown. After a purchase completes,
 * awaitPurchaseAndRestart logs it, shows a toast on the main thread, waits 2.8 seconds, relaunches
 * the app in a fresh task and then ends the process.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.EventLogger
import app.ui.listeners.ClickAction
import base.BaseOnboardingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.compress.flow.PaywallPriceCollectLaunch
import app.compress.flow.PaywallPurchaseClickListener
import app.compress.flow.PaywallPurchaseCollectLaunch
import app.compress.flow.PaywallPurchasedToast
import app.compress.flow.PaywallRestoreClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.files.model.NavigationEvent
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentOnBoardingPaywallBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class FragmentOnBoardingPaywall : BaseOnboardingFragment() {
    val binding by viewBinding(
        FragmentOnBoardingPaywallBinding::class.java
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_on_boarding_paywall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.navigationEvent.value = NavigationEvent.Gone()
        EventLogger.log(this, "onboarding_paywall_opened")
        // The two coroutines are launched separately so that neither waits on the other; both are
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch { PaywallPurchaseCollectLaunch(this@FragmentOnBoardingPaywall).invokeSuspend() }
        lifecycleScope.launch { PaywallPriceCollectLaunch(this@FragmentOnBoardingPaywall).invokeSuspend() }

        // Index 1 selects the close behaviour in ClickAction, which receives this fragment.
        binding.btnClose.setOnClickListener(ClickAction(1, this))
        binding.btnGrant.setOnClickListener(PaywallPurchaseClickListener(this))
        binding.btnRestorePurchase.setOnClickListener(PaywallRestoreClickListener(this))

        // A missing bundle gives null and a missing key gives false; either way the default layout
        // stays.
        val main = this.getArguments()?.getBoolean("main")
        if (main == true) {
            binding.textView2.setText("Premium Version")
            binding.btnRestorePurchase.setVisibility(View.VISIBLE)
        }
    }

    /**
     * After a purchase or a restore: toast, then restart the app so it starts as premium.
     */
    suspend fun completePayment() = awaitPurchaseAndRestart(this)

    companion object {
        // @JvmStatic also exposes this as a static method to Java callers.
        @JvmStatic
        suspend fun awaitPurchaseAndRestart(fragment: FragmentOnBoardingPaywall) {
            EventLogger.log(fragment, "onboarding_paywall_purchase_completed")
            // The toast runs on Dispatchers.Main because it touches UI, whichever dispatcher the
            // caller used.
            withContext(Dispatchers.Main) { PaywallPurchasedToast(fragment).invokeSuspend() }
            Log.e("das", "hasPrem:" + fragment.billing.value.isPremium())
            // Keeps the toast on screen for 2.8 seconds before the restart.
            delay(2800L)
            // Relaunch the app from its launcher activity and end the current process
            val packageManager = fragment.requireActivity().packageManager
            // The !! throws NullPointerException if the package has no launcher activity.
            val launchIntent =
                packageManager.getLaunchIntentForPackage(fragment.requireActivity().packageName)!!
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launcher activity as its new root.
            val intent = Intent.makeRestartActivityTask(launchIntent.component)
            fragment.startActivity(intent)
            // Exiting with status 0 ends the current process, so in-memory state is dropped and
            // the relaunched activity starts in a new process.
            Runtime.getRuntime().exit(0)
        }
    }
}
