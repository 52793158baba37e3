package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs the launch step of a lifecycle-bound scope: it registers the owner as an observer, or
 * cancels the scope's job when the lifecycle is below INITIALIZED.
 */
class q_2(
    val scope: CoroutineScope,
    val owner: LifecycleEventObserver,
    val lifecycle: Lifecycle,
) {
    suspend fun invokeSuspend() {
        // Observe the lifecycle once it is at least INITIALIZED; otherwise cancel the scope's job.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(owner)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
