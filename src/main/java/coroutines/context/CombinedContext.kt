/*
 * A context built as a linked chain in which each node holds one element and a left context.
 * Lookups walk from the outermost node leftwards, and fold visits the innermost left first.
 * Equality ignores order.
 */
package coroutines.context

import java.io.Serializable

internal class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) :
    CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A loop rather than recursion walks the chain, returning the first match from the
        // outermost node.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    internal object ToStringAccumulator : (String, CoroutineContext.Element) -> String {
        override fun invoke(
            acc: String,
            element: CoroutineContext.Element
        ): String = if (acc.isEmpty()) element.toString() else acc + ", " + element
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus every element of this found in other means both hold the same set
        // regardless of order.
        return this === other || (other is CombinedContext && other.size() == size() && containsAll(other))
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element plus a single-element left; each further
        // CombinedContext level adds one, so three nested levels give 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Checks that every element of this context is present in the given one
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (context[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return context[next.key] == next
            }
        }
    }

    override fun hashCode(): Int {
        // A sum of element hashes, independent of order, matching equals.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("", ToStringAccumulator) + "]"
    }
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match on this node drops just its element by returning left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If left did not change, this is returned, so no new node is built.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)
}
