package coroutines.context

import java.io.Serializable

/**
 * The context holding no elements: get finds nothing, fold returns initial unchanged, and plus
 * returns the other context. minusKey returns this itself, which lets CombinedContext.minusKey
 * detect "no change" by identity.
 */
object EmptyCoroutineContext : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun hashCode(): Int = 0
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}
