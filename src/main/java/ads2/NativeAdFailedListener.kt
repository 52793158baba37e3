package ads2

import android.util.Log
import i5.b_2
import kotlinx.coroutines.CompletableDeferred
import u4.AdListener
import u4.h_2

/**
 * Failure completes with null, so the waiter resumes with no ad instead of waiting forever.
 */
class NativeAdFailedListener(
    private val deferred: CompletableDeferred<b_2?>,
) : AdListener() {
    override fun c(error: h_2) {
        Log.d("UAN_DEBUG_NATIVE", "show ad in frame: load native ad failed ${error.c}")
        deferred.complete( null )
    }
}
