package ads

import android.view.View
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes with the view's height at its first layout, then stops listening.
 */
class HeightLayoutChangeListener(
    private val deferred: CompletableDeferred<Int>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Removed first, so later layout passes do not fire again.
        v.removeOnLayoutChangeListener(this)
        // The height in pixels, taken from the new bounds.
        deferred.complete(bottom - top)
    }
}
