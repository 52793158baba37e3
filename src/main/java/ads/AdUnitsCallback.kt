/*
 * Receives the requested ad units, stores them in the config when present, and passes onReady a
 * callback that completes the deferred with true.
 */
package ads

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import model.AdUnits

class AdUnitsCallback(
    private val adImpl: AdImpl,
    private val deferred: CompletableDeferred<Boolean>,
) : (AdUnits?) -> Unit {
    override fun invoke(adUnits: AdUnits?) {
        if (adUnits != null) {
            Log.d("UAN", "UAN REQUESTED AD UNITS ${System.currentTimeMillis()}")
            adImpl.adConfig.setAdUnits(adUnits)
        }
        // This runs even when adUnits is null, so the awaiting coroutine can still resume.
        adImpl.adConfig.onReady( TrueCallback(deferred) )
    }
}
