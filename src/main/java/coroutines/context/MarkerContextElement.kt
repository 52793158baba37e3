/*
 * An element type that can intercept and release continuations. PlusAccumulator looks it up by Key
 * to keep it in the outermost position.
 */
package coroutines.context

import kotlin.coroutines.Continuation

internal interface MarkerContextElement:CoroutineContext.Element{
    companion object{
        const val marker = 0
    }

    fun interceptContinuation(continuation: Continuation<*>): Continuation<*>?

    fun releaseContinuation(continuation: Continuation<*>)

     object Key: CoroutineContext.Key<MarkerContextElement>
}
