/*
 * Creates the app-open manager once, unless ads are disabled, and hooks it to both activity
 * lifecycle callbacks and the process lifecycle.
 */
package ads

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import uan.mod.use.AppOpenManager

fun setupOpenAds(adImpl: AdImpl, application: Application) {
    // Creates one manager only; disabled ads skip setup.
    if (!adImpl.adsDisabled && null == adImpl.appOpenManager) {
        val manager = AppOpenManager(application, adImpl.adConfig)
        adImpl.appOpenManager = manager
        // Unregistering before registering keeps the manager from being registered twice.
        application.unregisterActivityLifecycleCallbacks(manager)
        application.registerActivityLifecycleCallbacks(manager)
        val instance = ProcessLifecycleOwner.get()
        // Removing the observer first likewise keeps it from being added twice.
        instance.lifecycle.removeObserver(manager)
        instance.lifecycle.addObserver(manager)
        Log.d( "Info", "Open ads initialization" )
    }
}
