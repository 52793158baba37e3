/*
 * A key tied to a base key; topmostKey follows chained AbstractContextKey bases until it reaches
 * the first non-chained key.
 */
package coroutines.context

internal abstract class AbstractContextKey<out B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    public val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractContextKey<*,*>){
            baseKey.topmostKey
        }else{
            baseKey
        }
}
