/*
 * Completes the given deferred with true when invoked, which resumes any coroutine awaiting it.
 */
package ads

import kotlinx.coroutines.CompletableDeferred

class TrueCallback(private val deferred: CompletableDeferred<Boolean>) : () -> Unit {
    override fun invoke() { deferred.complete(true) }
}
