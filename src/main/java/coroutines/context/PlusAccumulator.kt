package coroutines.context

/**
 * Used by plus through fold. It adds one element to the accumulated context, first removing any
 * element with the same key. Example: acc is Marker on A and B is added. removed is still Marker
 * on A, the marker is pulled out, and the result is Marker on (B on A).
 */
internal object PlusAccumulator : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        val key = element.key
        val removed = acc.minusKey(key)
        if (removed === EmptyCoroutineContext){
            return element
        }
        // keep the marker element outermost so that it is found first
        val tombstone = removed[MarkerContextElement.Key]
        if (tombstone == null) return CombinedContext(element, removed)
        val left = removed.minusKey(MarkerContextElement.Key)

        return if (left === EmptyCoroutineContext) {
            // With only the marker left, the new element becomes its left side.
            CombinedContext(tombstone, element)
        } else {
            CombinedContext(tombstone, CombinedContext(element, left))
        }
    }
}
