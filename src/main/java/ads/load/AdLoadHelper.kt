package ads.load

import android.app.Application
import android.os.RemoteException
import b5.p
import b5.y3_2
import com.google.android.gms.internal.ads.a90
import com.google.android.gms.internal.ads.gs
import com.google.android.gms.internal.ads.j90
import com.google.android.gms.internal.ads.vq
import com.google.android.gms.internal.ads.x60
import com.google.android.gms.internal.ads.y60
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u4.AdRequest
import u4.h_2

class AdLoadHelper(val application: Application) {

    var interRetries = 0
    var rewardRetries = 0

    /**
     * Main dispatcher keeps retries on the UI thread, which the rewarded load checks for;
     * SupervisorJob stops one failed retry from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun loadInterstitial(adUnit: String, interResult: (e5.a_2?) -> Unit) {

        // A fresh request is built on every attempt, including retries.
        val request = AdRequest(AdRequest.a_2())
        e5.a_2.a(application, adUnit, request, object : e5.b_2() {
            override fun s(p0: h_2) {
                // The caller hears of every failure at once, even when a retry is still coming, so
                // it may be called with null several times.
                interResult.invoke(null)
                scope.launch {
                    delay(3000)
                    // Each failure retries at most 3 times after the first attempt, so a run gives
                    // up after 4 failed loads in total.
                    if (interRetries >= 3) return@launch
                    interRetries++
                    loadInterstitial(adUnit, interResult)
                }
            }

            override fun t(p0: Any?) {
                // A success resets the shared budget, so the next failure run starts again from 3
                // retries.
                interRetries = 0
                interResult.invoke(p0 as e5.a_2?)
            }
        })
    }

    fun loadRewarded(adUnit: String, rewardResult: (m5.a_2?) -> Unit) {

        val request = AdRequest(AdRequest.a_2())

        val callback = object : e5.b_2() {
            override fun s(p0: h_2) {
                rewardResult.invoke(null)
                scope.launch {
                    // Rewarded retries wait 2 seconds, while interstitial and Unity retries wait
                    // 3.
                    delay(2000)
                    if (rewardRetries >= 3) return@launch
                    rewardRetries++
                    loadRewarded(adUnit, rewardResult)
                }
            }

            override fun t(p0: Any?) {
                rewardRetries = 0
                rewardResult.invoke(p0 as m5.a_2?)
            }
        }

        // Check context and thread, then load on the background executor when enabled, else through the remote ad service
        v5.l_2.i(application, "Context cannot be null.")
        v5.l_2.d("#008 Must be called on the main UI thread.")
        vq.b(application)
        if (gs.i.d() as Boolean) {
            // Both flags must be true to take the executor path; it returns here so the remote
            // service is not called as well.
            if (p.d.c.a(vq.I7) as Boolean) {
                a90.b.execute(m5.b_2(application, adUnit, request, callback))
                return
            }
        }
        val rewardedLoader = y60(application, adUnit)
        val requestData = request.a
        try {
            val service = rewardedLoader.a
            // With no service the load is dropped silently and the callback is never called.
            if (service != null) {
                service.z3(y3_2.a(rewardedLoader.b, requestData), x60(callback, rewardedLoader))
            }
        } catch (e: RemoteException) {
            // A remote failure is only logged; the callback is not told.
            j90.i("#007 Could not call remote method.", e)
        }
    }
}
