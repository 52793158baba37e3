package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs the launch step of a lifecycle-bound scope: it registers the observer, or
 * cancels the scope's job when the lifecycle is below INITIALIZED.
 */
class LifecycleScopeRegistration(
    val scope: CoroutineScope,
    val observer: LifecycleEventObserver,
    val lifecycle: Lifecycle,
) {
    suspend fun register() {
        // Observe the lifecycle once it is at least INITIALIZED; otherwise cancel the scope's job.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(observer)
        } else {
            // Cancels the scope's job, which stops every coroutine running in that scope.
            scope.coroutineContext.cancel()
        }
    }
}
