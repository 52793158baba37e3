/*
 * Completes the awaited native-ad deferred with null when loading fails, so whatever awaits it
 * resumes with no ad.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CompletableDeferred

class NativeAdFailedListener(
    private val deferred: CompletableDeferred<NativeAd?>,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("UAN_DEBUG_NATIVE", "show ad in frame: load native ad failed ${error.message}")
        // complete has no effect if the deferred was already completed.
        deferred.complete( null )
    }
}
