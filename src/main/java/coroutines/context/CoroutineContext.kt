package coroutines.context

/**
 * Persistent set of context elements, each stored under its own [Key].
 * Adding an element whose key is already present replaces the old element.
 */
public interface CoroutineContext {

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns the element mapped to the given [key], or `null` if such an element is not present in the context.
     */
    public operator fun <E: Element> get(key: Key<E>): E?

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContext

    /**
     * Returns a context containing elements from this context and elements from other [context].
     * The elements from this context with the same key as in the [context] are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(this, PlusAccumulator)

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    public interface Key<E : Element>

    /**
     * A single element of a [CoroutineContext]; it is also a context that contains just this element.
     */
    public interface Element : CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        public val key: Key<*>

        // The unchecked cast holds only if each key is given to elements of its own declared type.
        public override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        // A single element acts as a one-element context, so the operation runs exactly once.
        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        // Returns this when the key differs, so callers can detect "nothing removed" by identity.
        public override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}
