/*
 * Decides where the splash screen goes after startup work ends and a two-second wait on the main
 * thread. It first waits for the app's startup job, if there is one. It then checks that the
 * fragment is still added and the nav controller still sits on the splash destination. On a first
 * launch without the PREM flag it marks onboarding as done and opens onboarding. Otherwise it goes
 * home when consent is granted, or to the onboard screen when it is not.
 */
package app.compress.flow

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSplash

class SplashInterCoroutine(private val splash: FragmentSplash) {
    suspend operator fun invoke() {
        // join returns at once for a finished job, and a null job skips the wait.
        App.instance.startupJob?.join()

        withContext(Dispatchers.Main) {
            delay(2000)

            // The fragment may be removed during the wait, and requireContext and
            // findNavController below need it attached.
            if (!splash.isAdded) return@withContext

            val destination = splash.findNavController().currentDestination

            // The actions below start at the splash destination, so no navigation happens once the
            // user is already on another screen.
            if (destination != null && destination.id == R.id.fragmentSplash && splash.isAdded) {

                val prefs = splash.requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                prefs.edit()

                if (!prefs.getBoolean("onboarded", false) &&
                    !splash.requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE).getBoolean("PREM", false)
                ) {
                    val shared = splash.requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                    // The flag is saved before navigating, so later launches skip onboarding even
                    // if this one is left early.
                    shared.edit().putBoolean("onboarded", true).apply()
                    splash.findNavController().navigate(R.id.action_fragmentSplash_to_fragmentOnBoarding, Bundle())
                } else {
                    // A null consent info counts as not granted.
                    val consented = splash.consentManager().consentInfo?.isGranted() == true
                    if (consented) {
                        splash.findNavController().navigate(R.id.action_fragmentSplash_to_fragmentHome, null)
                    } else {
                        splash.findNavController().navigate(R.id.action_fragmentSplash_to_fragmentOnboard, null)
                    }
                }
            }
        }
    }
}
