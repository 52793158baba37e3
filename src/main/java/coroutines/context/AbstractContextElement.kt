/*
 * A context element whose key is fixed at construction and whose fold applies operation to itself
 * once.
 */
package coroutines.context

public abstract class AbstractContextElement(
    public final override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element{
   public final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
       operation(initial,this)
}
